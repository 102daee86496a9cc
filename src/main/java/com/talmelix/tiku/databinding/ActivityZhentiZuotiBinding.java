/*
 * Gives typed access to the views of activity_zhenti_zuoti: a ViewPager2, a NumberProgressBar, an
 * ImageView, several TextViews and layouts, and two included layouts. The title include is wrapped
 * in ViewActivityTitleDatiBinding rather than ViewActivityTitleBinding, and the zanting include is
 * wrapped in ViewZuotiJishiBinding. The inflate overloads create the layout and hand its root to
 * bind. bind checks eleven ids in order and throws a NullPointerException naming the first missing
 * one, so each returned object has every field set.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.talmelix.tiku.R;

public final class ActivityZhentiZuotiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as ViewBinding requires; it is the view passed to bind, not one
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, separate from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout datiNumView;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final RelativeLayout timuTemp;

  /**
   * Typed as ViewActivityTitleDatiBinding, so the title's views are reached through that binding's
   * fields, not through those of ViewActivityTitleBinding.
   */
  @NonNull
  public final ViewActivityTitleDatiBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A nested binding for the zanting include; its children are reached through it.
   */
  @NonNull
  public final ViewZuotiJishiBinding zanting;

  @NonNull
  public final ImageView zuotiDaanIv;

  /**
   * The layout must declare a NumberProgressBar, or a subclass of it, under zuoti_jindu_bar, or
   * the cast on lookup fails.
   */
  @NonNull
  public final NumberProgressBar zuotiJinduBar;

  @NonNull
  public final TextView zuotiPageAllTv;

  @NonNull
  public final TextView zuotiPageTv;

  @NonNull
  public final TextView zuotiWentiName;

  /**
   * Private; bind is the only caller, and it passes only views that are already non-null.
   */
  private ActivityZhentiZuotiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datiNumView, @NonNull TextView tempView,
      @NonNull RelativeLayout timuTemp, @NonNull ViewActivityTitleDatiBinding titleLayout,
      @NonNull ViewPager2 viewPager, @NonNull ViewZuotiJishiBinding zanting,
      @NonNull ImageView zuotiDaanIv, @NonNull NumberProgressBar zuotiJinduBar,
      @NonNull TextView zuotiPageAllTv, @NonNull TextView zuotiPageTv,
      @NonNull TextView zuotiWentiName) {
    this.rootView = rootView;
    this.datiNumView = datiNumView;
    this.tempView = tempView;
    this.timuTemp = timuTemp;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    this.zanting = zanting;
    this.zuotiDaanIv = zuotiDaanIv;
    this.zuotiJinduBar = zuotiJinduBar;
    this.zuotiPageAllTv = zuotiPageAllTv;
    this.zuotiPageTv = zuotiPageTv;
    this.zuotiWentiName = zuotiWentiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhentiZuotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhentiZuotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches by hand only if asked; a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_zhenti_zuoti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the attach, so a missing view throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityZhentiZuotiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first; on null, the break skips construction and id still names the
    // failed lookup.
    missingId: {
      id = R.id.dati_num_view;
      LinearLayout datiNumView = rootView.findViewById(id);
      if (datiNumView == null) {
        break missingId;
      }

      id = R.id.temp_view;
      TextView tempView = rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.timu_temp;
      RelativeLayout timuTemp = rootView.findViewById(id);
      if (timuTemp == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title include is bound only once its View is found, and with the Dati variant of the
      // title binding.
      ViewActivityTitleDatiBinding binding_titleLayout = ViewActivityTitleDatiBinding.bind(titleLayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zanting;
      View zanting = rootView.findViewById(id);
      if (zanting == null) {
        break missingId;
      }
      // The zanting include is bound the same way; a failure inside ViewZuotiJishiBinding.bind is
      // not caught here.
      ViewZuotiJishiBinding binding_zanting = ViewZuotiJishiBinding.bind(zanting);

      id = R.id.zuoti_daan_iv;
      ImageView zuotiDaanIv = rootView.findViewById(id);
      if (zuotiDaanIv == null) {
        break missingId;
      }

      id = R.id.zuoti_jindu_bar;
      NumberProgressBar zuotiJinduBar = rootView.findViewById(id);
      if (zuotiJinduBar == null) {
        break missingId;
      }

      id = R.id.zuoti_page_all_tv;
      TextView zuotiPageAllTv = rootView.findViewById(id);
      if (zuotiPageAllTv == null) {
        break missingId;
      }

      id = R.id.zuoti_page_tv;
      TextView zuotiPageTv = rootView.findViewById(id);
      if (zuotiPageTv == null) {
        break missingId;
      }

      id = R.id.zuoti_wenti_name;
      TextView zuotiWentiName = rootView.findViewById(id);
      if (zuotiWentiName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ActivityZhentiZuotiBinding((LinearLayout) rootView, datiNumView, tempView,
          timuTemp, binding_titleLayout, viewPager, binding_zanting, zuotiDaanIv, zuotiJinduBar,
          zuotiPageAllTv, zuotiPageTv, zuotiWentiName);
    }
    // Example: if zuoti_page_tv is absent, id equals R.id.zuoti_page_tv here, so the message names
    // that resource and not zuoti_wenti_name, which was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
