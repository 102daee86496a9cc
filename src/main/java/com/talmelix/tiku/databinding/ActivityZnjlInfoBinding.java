/*
 * Holds direct references to the views of the activity_znjl_info layout: its root LinearLayout and
 * eleven required children, one of which is the nested title layout held as its own binding. The
 * static inflate overloads build the view tree and pass its root to bind. bind finds every child
 * by id, wraps the title view, and only then calls the private constructor. A binding therefore
 * either has all fields filled or is never created, because bind throws and names the first id it
 * could not find. Every field is final and is set exactly once.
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

import com.allen.library.CommonTextView;
import com.allen.library.shape.ShapeRelativeLayout;
import com.talmelix.tiku.R;

public final class ActivityZnjlInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout activityKslxBtn1;

  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final ImageView viewTemp;

  @NonNull
  public final ImageView viewTemp2;

  @NonNull
  public final RelativeLayout zhentiInfoTv1;

  @NonNull
  public final TextView zhentiInfoTv2;

  @NonNull
  public final TextView zhentiInfoTv3;

  @NonNull
  public final TextView zhentiInfoTv4;

  @NonNull
  public final TextView zhentiInfoTv5;

  @NonNull
  public final TextView zhentiInfoTv6;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityZnjlInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout activityKslxBtn1, @NonNull CommonTextView btnCommit,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull ImageView viewTemp,
      @NonNull ImageView viewTemp2, @NonNull RelativeLayout zhentiInfoTv1,
      @NonNull TextView zhentiInfoTv2, @NonNull TextView zhentiInfoTv3,
      @NonNull TextView zhentiInfoTv4, @NonNull TextView zhentiInfoTv5,
      @NonNull TextView zhentiInfoTv6) {
    this.rootView = rootView;
    this.activityKslxBtn1 = activityKslxBtn1;
    this.btnCommit = btnCommit;
    this.titleLayout = titleLayout;
    this.viewTemp = viewTemp;
    this.viewTemp2 = viewTemp2;
    this.zhentiInfoTv1 = zhentiInfoTv1;
    this.zhentiInfoTv2 = zhentiInfoTv2;
    this.zhentiInfoTv3 = zhentiInfoTv3;
    this.zhentiInfoTv4 = zhentiInfoTv4;
    this.zhentiInfoTv5 = zhentiInfoTv5;
    this.zhentiInfoTv6 = zhentiInfoTv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZnjlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZnjlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and then adds the root by hand below. A
    // given parent still supplies the root's layout params. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_znjl_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZnjlInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labeled block therefore
    // leaves id holding the first id not found, and the lookup order decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.activity_kslx_btn1;
      ShapeRelativeLayout activityKslxBtn1 = rootView.findViewById(id);
      if (activityKslxBtn1 == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is made only after the title view is known to exist, so bind is never
      // given null here.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.view_temp;
      ImageView viewTemp = rootView.findViewById(id);
      if (viewTemp == null) {
        break missingId;
      }

      id = R.id.view_temp2;
      ImageView viewTemp2 = rootView.findViewById(id);
      if (viewTemp2 == null) {
        break missingId;
      }

      id = R.id.zhenti_info_tv1;
      RelativeLayout zhentiInfoTv1 = rootView.findViewById(id);
      if (zhentiInfoTv1 == null) {
        break missingId;
      }

      id = R.id.zhenti_info_tv2;
      TextView zhentiInfoTv2 = rootView.findViewById(id);
      if (zhentiInfoTv2 == null) {
        break missingId;
      }

      id = R.id.zhenti_info_tv3;
      TextView zhentiInfoTv3 = rootView.findViewById(id);
      if (zhentiInfoTv3 == null) {
        break missingId;
      }

      id = R.id.zhenti_info_tv4;
      TextView zhentiInfoTv4 = rootView.findViewById(id);
      if (zhentiInfoTv4 == null) {
        break missingId;
      }

      id = R.id.zhenti_info_tv5;
      TextView zhentiInfoTv5 = rootView.findViewById(id);
      if (zhentiInfoTv5 == null) {
        break missingId;
      }

      id = R.id.zhenti_info_tv6;
      TextView zhentiInfoTv6 = rootView.findViewById(id);
      if (zhentiInfoTv6 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityZnjlInfoBinding((LinearLayout) rootView, activityKslxBtn1, btnCommit,
          binding_titleLayout, viewTemp, viewTemp2, zhentiInfoTv1, zhentiInfoTv2, zhentiInfoTv3,
          zhentiInfoTv4, zhentiInfoTv5, zhentiInfoTv6);
    }
    // Reached only through a break. The numeric id becomes its resource name; for example, a
    // missing view_temp gives "Missing required view with ID: <package>:id/view_temp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
