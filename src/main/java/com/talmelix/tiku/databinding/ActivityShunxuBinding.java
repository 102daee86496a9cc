/*
 * Wraps the views of the activity_shunxu layout as typed final fields: three TextViews, three
 * LinearLayouts and the title view. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind finds the views in a fixed order, wraps the
 * title view in a ViewActivityTitleBinding, and calls the private constructor only when every
 * lookup succeeds.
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

public final class ActivityShunxuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shunxuTv1;

  @NonNull
  public final TextView shunxuTv2;

  @NonNull
  public final TextView shunxuTv3;

  @NonNull
  public final LinearLayout sxBtn1;

  @NonNull
  public final LinearLayout sxBtn2;

  @NonNull
  public final LinearLayout sxBtn3;

  /**
   * A nested binding built from the titleLayout view, so the title's own children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityShunxuBinding(@NonNull LinearLayout rootView, @NonNull TextView shunxuTv1,
      @NonNull TextView shunxuTv2, @NonNull TextView shunxuTv3, @NonNull LinearLayout sxBtn1,
      @NonNull LinearLayout sxBtn2, @NonNull LinearLayout sxBtn3,
      @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.shunxuTv1 = shunxuTv1;
    this.shunxuTv2 = shunxuTv2;
    this.shunxuTv3 = shunxuTv3;
    this.sxBtn1 = sxBtn1;
    this.sxBtn2 = sxBtn2;
    this.sxBtn3 = sxBtn3;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShunxuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShunxuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shunxu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShunxuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shunxu_tv1;
      TextView shunxuTv1 = rootView.findViewById(id);
      if (shunxuTv1 == null) {
        break missingId;
      }

      id = R.id.shunxu_tv2;
      TextView shunxuTv2 = rootView.findViewById(id);
      if (shunxuTv2 == null) {
        break missingId;
      }

      id = R.id.shunxu_tv3;
      TextView shunxuTv3 = rootView.findViewById(id);
      if (shunxuTv3 == null) {
        break missingId;
      }

      id = R.id.sx_btn1;
      LinearLayout sxBtn1 = rootView.findViewById(id);
      if (sxBtn1 == null) {
        break missingId;
      }

      id = R.id.sx_btn2;
      LinearLayout sxBtn2 = rootView.findViewById(id);
      if (sxBtn2 == null) {
        break missingId;
      }

      id = R.id.sx_btn3;
      LinearLayout sxBtn3 = rootView.findViewById(id);
      if (sxBtn3 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, which is after all six earlier lookups
      // have passed.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // The cast requires the layout's root to be a LinearLayout, which matches the rootView
      // field.
      return new ActivityShunxuBinding((LinearLayout) rootView, shunxuTv1, shunxuTv2, shunxuTv3,
          sxBtn1, sxBtn2, sxBtn3, binding_titleLayout);
    }
    // For example, if the three TextViews are found but sx_btn1 is not, id still holds
    // R.id.sx_btn1 and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
