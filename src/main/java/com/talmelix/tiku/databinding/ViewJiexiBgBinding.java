/*
 * Wraps the inflated view_jiexi_bg layout, whose root must be a LinearLayout, and keeps typed
 * references to nineteen child views: thirteen TextViews, five ImageViews and the LinearLayout
 * jiexiTempMyanser. Both inflate overloads end in bind, and bind can also wrap a view inflated
 * elsewhere. bind searches for the children in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name. The private constructor stores every reference
 * once; all fields are final, so a binding always refers to the same views it was built with.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ViewJiexiBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jiexiCishuTv;

  @NonNull
  public final ImageView jiexiContentIv1;

  @NonNull
  public final ImageView jiexiContentIv2;

  @NonNull
  public final ImageView jiexiContentIv3;

  @NonNull
  public final TextView jiexiContentTv;

  @NonNull
  public final TextView jiexiContentTv2;

  @NonNull
  public final TextView jiexiContentTv3;

  @NonNull
  public final TextView jiexiContentTv4;

  @NonNull
  public final TextView jiexiJiexijiucuo2Tv;

  /**
   * Typed as ImageView despite the Tv suffix, and bind looks it up as an ImageView, so a TextView
   * with this id would throw ClassCastException in bind.
   */
  @NonNull
  public final ImageView jiexiJiexijiucuoTv;

  @NonNull
  public final TextView jiexiLevelTv;

  @NonNull
  public final ImageView jiexiMyAnserIv;

  @NonNull
  public final TextView jiexiMyAnserTv;

  @NonNull
  public final TextView jiexiMyAnserTv2;

  @NonNull
  public final TextView jiexiSureAnserTv;

  /**
   * The only child held as a LinearLayout; callers get it as a container, not as text or image.
   */
  @NonNull
  public final LinearLayout jiexiTempMyanser;

  @NonNull
  public final TextView jiexiZhengquelvTv;

  @NonNull
  public final TextView kaodianTv;

  @NonNull
  public final TextView kaodianTvBtn;

  /**
   * Nineteen positional arguments, thirteen of them TextViews, so swapping two in the call from
   * bind would compile silently and wire fields to the wrong views; the argument order must match
   * the call exactly.
   */
  private ViewJiexiBgBinding(@NonNull LinearLayout rootView, @NonNull TextView jiexiCishuTv,
      @NonNull ImageView jiexiContentIv1, @NonNull ImageView jiexiContentIv2,
      @NonNull ImageView jiexiContentIv3, @NonNull TextView jiexiContentTv,
      @NonNull TextView jiexiContentTv2, @NonNull TextView jiexiContentTv3,
      @NonNull TextView jiexiContentTv4, @NonNull TextView jiexiJiexijiucuo2Tv,
      @NonNull ImageView jiexiJiexijiucuoTv, @NonNull TextView jiexiLevelTv,
      @NonNull ImageView jiexiMyAnserIv, @NonNull TextView jiexiMyAnserTv,
      @NonNull TextView jiexiMyAnserTv2, @NonNull TextView jiexiSureAnserTv,
      @NonNull LinearLayout jiexiTempMyanser, @NonNull TextView jiexiZhengquelvTv,
      @NonNull TextView kaodianTv, @NonNull TextView kaodianTvBtn) {
    this.rootView = rootView;
    this.jiexiCishuTv = jiexiCishuTv;
    this.jiexiContentIv1 = jiexiContentIv1;
    this.jiexiContentIv2 = jiexiContentIv2;
    this.jiexiContentIv3 = jiexiContentIv3;
    this.jiexiContentTv = jiexiContentTv;
    this.jiexiContentTv2 = jiexiContentTv2;
    this.jiexiContentTv3 = jiexiContentTv3;
    this.jiexiContentTv4 = jiexiContentTv4;
    this.jiexiJiexijiucuo2Tv = jiexiJiexijiucuo2Tv;
    this.jiexiJiexijiucuoTv = jiexiJiexijiucuoTv;
    this.jiexiLevelTv = jiexiLevelTv;
    this.jiexiMyAnserIv = jiexiMyAnserIv;
    this.jiexiMyAnserTv = jiexiMyAnserTv;
    this.jiexiMyAnserTv2 = jiexiMyAnserTv2;
    this.jiexiSureAnserTv = jiexiSureAnserTv;
    this.jiexiTempMyanser = jiexiTempMyanser;
    this.jiexiZhengquelvTv = jiexiZhengquelvTv;
    this.kaodianTv = kaodianTv;
    this.kaodianTvBtn = kaodianTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJiexiBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJiexiBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // rather than the layout root that bind casts to LinearLayout; parent is still passed so the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.view_jiexi_bg, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJiexiBgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, and the first null breaks out of the
    // block with id still set, so later views are not searched; for example, if jiexi_level_tv and
    // kaodian_tv are both missing, only jiexi_level_tv is reported because it comes first.
    missingId: {
      id = R.id.jiexi_cishu_tv;
      TextView jiexiCishuTv = rootView.findViewById(id);
      if (jiexiCishuTv == null) {
        break missingId;
      }

      id = R.id.jiexi_content_iv1;
      ImageView jiexiContentIv1 = rootView.findViewById(id);
      if (jiexiContentIv1 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_iv2;
      ImageView jiexiContentIv2 = rootView.findViewById(id);
      if (jiexiContentIv2 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_iv3;
      ImageView jiexiContentIv3 = rootView.findViewById(id);
      if (jiexiContentIv3 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_tv;
      TextView jiexiContentTv = rootView.findViewById(id);
      if (jiexiContentTv == null) {
        break missingId;
      }

      id = R.id.jiexi_content_tv2;
      TextView jiexiContentTv2 = rootView.findViewById(id);
      if (jiexiContentTv2 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_tv3;
      TextView jiexiContentTv3 = rootView.findViewById(id);
      if (jiexiContentTv3 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_tv4;
      TextView jiexiContentTv4 = rootView.findViewById(id);
      if (jiexiContentTv4 == null) {
        break missingId;
      }

      id = R.id.jiexi_jiexijiucuo2_tv;
      TextView jiexiJiexijiucuo2Tv = rootView.findViewById(id);
      if (jiexiJiexijiucuo2Tv == null) {
        break missingId;
      }

      id = R.id.jiexi_jiexijiucuo_tv;
      // findViewById infers ImageView from the assignment, so a view with this id of another type
      // fails with ClassCastException here instead of at the null check.
      ImageView jiexiJiexijiucuoTv = rootView.findViewById(id);
      if (jiexiJiexijiucuoTv == null) {
        break missingId;
      }

      id = R.id.jiexi_level_tv;
      TextView jiexiLevelTv = rootView.findViewById(id);
      if (jiexiLevelTv == null) {
        break missingId;
      }

      id = R.id.jiexi_my_anser_iv;
      ImageView jiexiMyAnserIv = rootView.findViewById(id);
      if (jiexiMyAnserIv == null) {
        break missingId;
      }

      id = R.id.jiexi_my_anser_tv;
      TextView jiexiMyAnserTv = rootView.findViewById(id);
      if (jiexiMyAnserTv == null) {
        break missingId;
      }

      id = R.id.jiexi_my_anser_tv2;
      TextView jiexiMyAnserTv2 = rootView.findViewById(id);
      if (jiexiMyAnserTv2 == null) {
        break missingId;
      }

      id = R.id.jiexi_sure_anser_tv;
      TextView jiexiSureAnserTv = rootView.findViewById(id);
      if (jiexiSureAnserTv == null) {
        break missingId;
      }

      id = R.id.jiexi_temp_myanser;
      // Same inference as the other lookups: a view with this id that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout jiexiTempMyanser = rootView.findViewById(id);
      if (jiexiTempMyanser == null) {
        break missingId;
      }

      id = R.id.jiexi_zhengquelv_tv;
      TextView jiexiZhengquelvTv = rootView.findViewById(id);
      if (jiexiZhengquelvTv == null) {
        break missingId;
      }

      id = R.id.kaodian_tv;
      TextView kaodianTv = rootView.findViewById(id);
      if (kaodianTv == null) {
        break missingId;
      }

      id = R.id.kaodian_tv_btn;
      TextView kaodianTvBtn = rootView.findViewById(id);
      if (kaodianTvBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; this is reached only
      // after all nineteen lookups succeed.
      return new ViewJiexiBgBinding((LinearLayout) rootView, jiexiCishuTv, jiexiContentIv1,
          jiexiContentIv2, jiexiContentIv3, jiexiContentTv, jiexiContentTv2, jiexiContentTv3,
          jiexiContentTv4, jiexiJiexijiucuo2Tv, jiexiJiexijiucuoTv, jiexiLevelTv, jiexiMyAnserIv,
          jiexiMyAnserTv, jiexiMyAnserTv2, jiexiSureAnserTv, jiexiTempMyanser, jiexiZhengquelvTv,
          kaodianTv, kaodianTvBtn);
    }
    // getResourceName maps the id left by the break to its resource name, so the exception message
    // says which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
