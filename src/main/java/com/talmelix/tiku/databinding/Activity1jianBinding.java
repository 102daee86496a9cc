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
 * Binds R.layout.activity_1jian with nine ImageView and nine TextView slots; unlike the 1jian2
 * binding it has no recycler view and its xuanze_tv views are TextViews.
 */
public final class Activity1jianBinding implements ViewBinding {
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
  public final ImageView xuanzeGouIv4;

  @NonNull
  public final ImageView xuanzeGouIv5;

  @NonNull
  public final ImageView xuanzeGouIv6;

  @NonNull
  public final ImageView xuanzeGouIv7;

  @NonNull
  public final ImageView xuanzeGouIv8;

  @NonNull
  public final ImageView xuanzeGouIv9;

  @NonNull
  public final TextView xuanzeTv1;

  @NonNull
  public final TextView xuanzeTv2;

  @NonNull
  public final TextView xuanzeTv3;

  @NonNull
  public final TextView xuanzeTv4;

  @NonNull
  public final TextView xuanzeTv5;

  @NonNull
  public final TextView xuanzeTv6;

  @NonNull
  public final TextView xuanzeTv7;

  @NonNull
  public final TextView xuanzeTv8;

  @NonNull
  public final TextView xuanzeTv9;

  private Activity1jianBinding(@NonNull LinearLayout rootView, @NonNull CommonTextView btnCommit,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull ImageView xuanzeGouIv1,
      @NonNull ImageView xuanzeGouIv2, @NonNull ImageView xuanzeGouIv3,
      @NonNull ImageView xuanzeGouIv4, @NonNull ImageView xuanzeGouIv5,
      @NonNull ImageView xuanzeGouIv6, @NonNull ImageView xuanzeGouIv7,
      @NonNull ImageView xuanzeGouIv8, @NonNull ImageView xuanzeGouIv9,
      @NonNull TextView xuanzeTv1, @NonNull TextView xuanzeTv2, @NonNull TextView xuanzeTv3,
      @NonNull TextView xuanzeTv4, @NonNull TextView xuanzeTv5, @NonNull TextView xuanzeTv6,
      @NonNull TextView xuanzeTv7, @NonNull TextView xuanzeTv8, @NonNull TextView xuanzeTv9) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.titleLayout = titleLayout;
    this.xuanzeGouIv1 = xuanzeGouIv1;
    this.xuanzeGouIv2 = xuanzeGouIv2;
    this.xuanzeGouIv3 = xuanzeGouIv3;
    this.xuanzeGouIv4 = xuanzeGouIv4;
    this.xuanzeGouIv5 = xuanzeGouIv5;
    this.xuanzeGouIv6 = xuanzeGouIv6;
    this.xuanzeGouIv7 = xuanzeGouIv7;
    this.xuanzeGouIv8 = xuanzeGouIv8;
    this.xuanzeGouIv9 = xuanzeGouIv9;
    this.xuanzeTv1 = xuanzeTv1;
    this.xuanzeTv2 = xuanzeTv2;
    this.xuanzeTv3 = xuanzeTv3;
    this.xuanzeTv4 = xuanzeTv4;
    this.xuanzeTv5 = xuanzeTv5;
    this.xuanzeTv6 = xuanzeTv6;
    this.xuanzeTv7 = xuanzeTv7;
    this.xuanzeTv8 = xuanzeTv8;
    this.xuanzeTv9 = xuanzeTv9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity1jianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity1jianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params; attaching happens only in the next
    // step and only when asked.
    View root = inflater.inflate(R.layout.activity_1jian, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity1jianBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null one decides which id is reported, so when
      // several views are absent only the earliest checked is named.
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
      // Any missing view inside the title include is reported by ViewActivityTitleBinding.bind(),
      // before the remaining checks here run.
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

      id = R.id.xuanze_gou_iv4;
      ImageView xuanzeGouIv4 = rootView.findViewById(id);
      if (xuanzeGouIv4 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv5;
      ImageView xuanzeGouIv5 = rootView.findViewById(id);
      if (xuanzeGouIv5 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv6;
      ImageView xuanzeGouIv6 = rootView.findViewById(id);
      if (xuanzeGouIv6 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv7;
      ImageView xuanzeGouIv7 = rootView.findViewById(id);
      if (xuanzeGouIv7 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv8;
      ImageView xuanzeGouIv8 = rootView.findViewById(id);
      if (xuanzeGouIv8 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv9;
      ImageView xuanzeGouIv9 = rootView.findViewById(id);
      if (xuanzeGouIv9 == null) {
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

      id = R.id.xuanze_tv4;
      TextView xuanzeTv4 = rootView.findViewById(id);
      if (xuanzeTv4 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv5;
      TextView xuanzeTv5 = rootView.findViewById(id);
      if (xuanzeTv5 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv6;
      TextView xuanzeTv6 = rootView.findViewById(id);
      if (xuanzeTv6 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv7;
      TextView xuanzeTv7 = rootView.findViewById(id);
      if (xuanzeTv7 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv8;
      TextView xuanzeTv8 = rootView.findViewById(id);
      if (xuanzeTv8 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv9;
      TextView xuanzeTv9 = rootView.findViewById(id);
      if (xuanzeTv9 == null) {
        break missingId;
      }

      // Holds only when the inflated root is a LinearLayout; another root type makes this cast
      // throw ClassCastException.
      return new Activity1jianBinding((LinearLayout) rootView, btnCommit, binding_titleLayout,
          xuanzeGouIv1, xuanzeGouIv2, xuanzeGouIv3, xuanzeGouIv4, xuanzeGouIv5, xuanzeGouIv6,
          xuanzeGouIv7, xuanzeGouIv8, xuanzeGouIv9, xuanzeTv1, xuanzeTv2, xuanzeTv3, xuanzeTv4,
          xuanzeTv5, xuanzeTv6, xuanzeTv7, xuanzeTv8, xuanzeTv9);
    }
    // id still holds the value set just before the failing lookup, because every exit from the
    // block except the return goes through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
