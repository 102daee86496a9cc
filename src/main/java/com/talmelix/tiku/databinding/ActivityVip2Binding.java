/*
 * Wraps the views of the activity_vip2 layout, which are four TextViews and the title view, each
 * held as a final field. Both inflate overloads lead to bind, which looks the views up in a fixed
 * order and wraps the title view in a ViewActivityTitleBinding. The binding is constructed only
 * when all the views are found.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityVip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView effectiveTimeTv;

  /**
   * A nested binding rather than a plain View, built in bind from the titleLayout view.
   */
  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final TextView zhifuKemuTv;

  @NonNull
  public final TextView zhifuTempTv1;

  @NonNull
  public final TextView zhifuUserTv;

  private ActivityVip2Binding(@NonNull LinearLayout rootView, @NonNull TextView effectiveTimeTv,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull TextView zhifuKemuTv,
      @NonNull TextView zhifuTempTv1, @NonNull TextView zhifuUserTv) {
    this.rootView = rootView;
    this.effectiveTimeTv = effectiveTimeTv;
    this.titleLayout = titleLayout;
    this.zhifuKemuTv = zhifuKemuTv;
    this.zhifuTempTv1 = zhifuTempTv1;
    this.zhifuUserTv = zhifuUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout parameters, and attaching is left to the check
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVip2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.effective_time_tv;
      TextView effectiveTimeTv = rootView.findViewById(id);
      if (effectiveTimeTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title binding is created between lookups. If zhifu_kemu_tv is missing, the title
      // binding has already been built and is dropped when the exception is thrown.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.zhifu_kemu_tv;
      TextView zhifuKemuTv = rootView.findViewById(id);
      if (zhifuKemuTv == null) {
        break missingId;
      }

      id = R.id.zhifu_temp_tv1;
      TextView zhifuTempTv1 = rootView.findViewById(id);
      if (zhifuTempTv1 == null) {
        break missingId;
      }

      id = R.id.zhifu_user_tv;
      TextView zhifuUserTv = rootView.findViewById(id);
      if (zhifuUserTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even after every
      // lookup has succeeded.
      return new ActivityVip2Binding((LinearLayout) rootView, effectiveTimeTv, binding_titleLayout,
          zhifuKemuTv, zhifuTempTv1, zhifuUserTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
