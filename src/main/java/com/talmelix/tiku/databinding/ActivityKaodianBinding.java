/*
 * Binds the activity_kaodian layout, whose root is a ScrollView rather than a LinearLayout. It
 * holds a TextView, two rows of five ImageViews named nanduXxIv1 to 5 and zhongyaoXxIv1 to 5, and
 * the titleLayout wrapper. The inflate overloads create the tree and hand it to bind. Bind fetches
 * the ids in a fixed order and throws NullPointerException naming the first absent one. It casts
 * the root to ScrollView only after every lookup has succeeded.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityKaodianBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView jiaocaiweizhiTv;

  /**
   * The first of five nandu image views; the five are separate fields, not an array, so code that
   * walks through them must pick each field by name.
   */
  @NonNull
  public final ImageView nanduXxIv1;

  @NonNull
  public final ImageView nanduXxIv2;

  @NonNull
  public final ImageView nanduXxIv3;

  @NonNull
  public final ImageView nanduXxIv4;

  @NonNull
  public final ImageView nanduXxIv5;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  /**
   * The first of five zhongyao image views, looked up after titleLayout in bind's order.
   */
  @NonNull
  public final ImageView zhongyaoXxIv1;

  @NonNull
  public final ImageView zhongyaoXxIv2;

  @NonNull
  public final ImageView zhongyaoXxIv3;

  @NonNull
  public final ImageView zhongyaoXxIv4;

  @NonNull
  public final ImageView zhongyaoXxIv5;

  /**
   * Private, so bind is the only caller and every instance has all thirteen references set.
   */
  private ActivityKaodianBinding(@NonNull ScrollView rootView, @NonNull TextView jiaocaiweizhiTv,
      @NonNull ImageView nanduXxIv1, @NonNull ImageView nanduXxIv2, @NonNull ImageView nanduXxIv3,
      @NonNull ImageView nanduXxIv4, @NonNull ImageView nanduXxIv5,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull ImageView zhongyaoXxIv1,
      @NonNull ImageView zhongyaoXxIv2, @NonNull ImageView zhongyaoXxIv3,
      @NonNull ImageView zhongyaoXxIv4, @NonNull ImageView zhongyaoXxIv5) {
    this.rootView = rootView;
    this.jiaocaiweizhiTv = jiaocaiweizhiTv;
    this.nanduXxIv1 = nanduXxIv1;
    this.nanduXxIv2 = nanduXxIv2;
    this.nanduXxIv3 = nanduXxIv3;
    this.nanduXxIv4 = nanduXxIv4;
    this.nanduXxIv5 = nanduXxIv5;
    this.titleLayout = titleLayout;
    this.zhongyaoXxIv1 = zhongyaoXxIv1;
    this.zhongyaoXxIv2 = zhongyaoXxIv2;
    this.zhongyaoXxIv3 = zhongyaoXxIv3;
    this.zhongyaoXxIv4 = zhongyaoXxIv4;
    this.zhongyaoXxIv5 = zhongyaoXxIv5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaodianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaodianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_kaodian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaodianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jiaocaiweizhi_tv;
      TextView jiaocaiweizhiTv = rootView.findViewById(id);
      if (jiaocaiweizhiTv == null) {
        break missingId;
      }

      // The five nandu lookups run in ascending order, so if both nandu_xx_iv2 and nandu_xx_iv4
      // are missing the message names nandu_xx_iv2.
      id = R.id.nandu_xx_iv1;
      ImageView nanduXxIv1 = rootView.findViewById(id);
      if (nanduXxIv1 == null) {
        break missingId;
      }

      id = R.id.nandu_xx_iv2;
      ImageView nanduXxIv2 = rootView.findViewById(id);
      if (nanduXxIv2 == null) {
        break missingId;
      }

      id = R.id.nandu_xx_iv3;
      ImageView nanduXxIv3 = rootView.findViewById(id);
      if (nanduXxIv3 == null) {
        break missingId;
      }

      id = R.id.nandu_xx_iv4;
      ImageView nanduXxIv4 = rootView.findViewById(id);
      if (nanduXxIv4 == null) {
        break missingId;
      }

      id = R.id.nandu_xx_iv5;
      ImageView nanduXxIv5 = rootView.findViewById(id);
      if (nanduXxIv5 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, before any zhongyao lookup.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.zhongyao_xx_iv1;
      ImageView zhongyaoXxIv1 = rootView.findViewById(id);
      if (zhongyaoXxIv1 == null) {
        break missingId;
      }

      id = R.id.zhongyao_xx_iv2;
      ImageView zhongyaoXxIv2 = rootView.findViewById(id);
      if (zhongyaoXxIv2 == null) {
        break missingId;
      }

      id = R.id.zhongyao_xx_iv3;
      ImageView zhongyaoXxIv3 = rootView.findViewById(id);
      if (zhongyaoXxIv3 == null) {
        break missingId;
      }

      id = R.id.zhongyao_xx_iv4;
      ImageView zhongyaoXxIv4 = rootView.findViewById(id);
      if (zhongyaoXxIv4 == null) {
        break missingId;
      }

      id = R.id.zhongyao_xx_iv5;
      ImageView zhongyaoXxIv5 = rootView.findViewById(id);
      if (zhongyaoXxIv5 == null) {
        break missingId;
      }

      // Cast to ScrollView; a root of another type throws ClassCastException here, after all ids
      // were found.
      return new ActivityKaodianBinding((ScrollView) rootView, jiaocaiweizhiTv, nanduXxIv1,
          nanduXxIv2, nanduXxIv3, nanduXxIv4, nanduXxIv5, binding_titleLayout, zhongyaoXxIv1,
          zhongyaoXxIv2, zhongyaoXxIv3, zhongyaoXxIv4, zhongyaoXxIv5);
    }
    // getResourceName yields package:id/entry, so a missing zhongyao_xx_iv3 gives a message ending
    // in id/zhongyao_xx_iv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
