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

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;

/**
 * Binds R.layout.activity_1xiaofang: a commit button, the title include and three choice rows,
 * each an ImageView with a TextView.
 */
public final class Activity1xiaofangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final ImageView xuanzeGouIv1;

  @NonNull
  public final ImageView xuanzeGouIv2;

  @NonNull
  public final ImageView xuanzeGouIv3;

  @NonNull
  public final TextView xuanzeTv1;

  @NonNull
  public final TextView xuanzeTv2;

  @NonNull
  public final TextView xuanzeTv3;

  private Activity1xiaofangBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTextView btnCommit, @NonNull ViewActivityTitleBinding titleLayout,
      @NonNull ImageView xuanzeGouIv1, @NonNull ImageView xuanzeGouIv2,
      @NonNull ImageView xuanzeGouIv3, @NonNull TextView xuanzeTv1, @NonNull TextView xuanzeTv2,
      @NonNull TextView xuanzeTv3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.titleLayout = titleLayout;
    this.xuanzeGouIv1 = xuanzeGouIv1;
    this.xuanzeGouIv2 = xuanzeGouIv2;
    this.xuanzeGouIv3 = xuanzeGouIv3;
    this.xuanzeTv1 = xuanzeTv1;
    this.xuanzeTv2 = xuanzeTv2;
    this.xuanzeTv3 = xuanzeTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity1xiaofangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity1xiaofangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; only the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.activity_1xiaofang, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity1xiaofangBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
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
      // The nested binding checks its own children, so a failure inside the title include reports
      // an id from that layout.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.xuanze_gou_iv1;
      ImageView xuanzeGouIv1 = rootView.findViewById(id);
      if (xuanzeGouIv1 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv2;
      ImageView xuanzeGouIv2 = rootView.findViewById(id);
      if (xuanzeGouIv2 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv3;
      ImageView xuanzeGouIv3 = rootView.findViewById(id);
      if (xuanzeGouIv3 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv1;
      TextView xuanzeTv1 = rootView.findViewById(id);
      if (xuanzeTv1 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv2;
      TextView xuanzeTv2 = rootView.findViewById(id);
      if (xuanzeTv2 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv3;
      TextView xuanzeTv3 = rootView.findViewById(id);
      if (xuanzeTv3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new Activity1xiaofangBinding((LinearLayout) rootView, btnCommit, binding_titleLayout,
          xuanzeGouIv1, xuanzeGouIv2, xuanzeGouIv3, xuanzeTv1, xuanzeTv2, xuanzeTv3);
    }
    // Names the first absent view in check order; getResourceName returns the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
