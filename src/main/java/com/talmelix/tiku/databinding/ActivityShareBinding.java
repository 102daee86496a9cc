/*
 * Binds the fourteen views of the activity_share layout to typed fields: six ImageViews, six
 * TextViews and two plain Views. inflate builds the tree and calls bind. bind looks up every id in
 * a fixed order and constructs the holder only when all fourteen are found, so each final field is
 * non-null. A missing id aborts the lookups and is reported by name in a NullPointerException.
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

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView kaquanPriceTv;

  @NonNull
  public final ImageView successView;

  @NonNull
  public final ImageView tempView;

  /**
   * The numbered zhuliIv and zhuliNameTv fields are separate fields, not an array, so code that
   * fills them by index must map 1, 2 and 3 to the matching field itself.
   */
  @NonNull
  public final ImageView zhuliIv1;

  @NonNull
  public final ImageView zhuliIv2;

  @NonNull
  public final ImageView zhuliIv3;

  /**
   * zhuliJinduLeft and zhuliJinduRight are plain View, so only View-level properties such as size,
   * background or visibility can be changed without a cast.
   */
  @NonNull
  public final View zhuliJinduLeft;

  @NonNull
  public final View zhuliJinduRight;

  @NonNull
  public final TextView zhuliNameTv1;

  @NonNull
  public final TextView zhuliNameTv2;

  @NonNull
  public final TextView zhuliNameTv3;

  @NonNull
  public final TextView zhuliTimeTv;

  @NonNull
  public final TextView zhuliTowxBtn;

  /**
   * Private, so instances come only from bind, which passes all fourteen views only after each has
   * been found.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView kaquanPriceTv, @NonNull ImageView successView,
      @NonNull ImageView tempView, @NonNull ImageView zhuliIv1, @NonNull ImageView zhuliIv2,
      @NonNull ImageView zhuliIv3, @NonNull View zhuliJinduLeft, @NonNull View zhuliJinduRight,
      @NonNull TextView zhuliNameTv1, @NonNull TextView zhuliNameTv2,
      @NonNull TextView zhuliNameTv3, @NonNull TextView zhuliTimeTv,
      @NonNull TextView zhuliTowxBtn) {
    this.rootView = rootView;
    this.back = back;
    this.kaquanPriceTv = kaquanPriceTv;
    this.successView = successView;
    this.tempView = tempView;
    this.zhuliIv1 = zhuliIv1;
    this.zhuliIv2 = zhuliIv2;
    this.zhuliIv3 = zhuliIv3;
    this.zhuliJinduLeft = zhuliJinduLeft;
    this.zhuliJinduRight = zhuliJinduRight;
    this.zhuliNameTv1 = zhuliNameTv1;
    this.zhuliNameTv2 = zhuliNameTv2;
    this.zhuliNameTv3 = zhuliNameTv3;
    this.zhuliTimeTv = zhuliTimeTv;
    this.zhuliTowxBtn = zhuliTowxBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each findViewById searches rootView and its descendants, so an id nested at any depth is
    // found; the order below decides which missing id gets reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.kaquan_price_tv;
      TextView kaquanPriceTv = rootView.findViewById(id);
      if (kaquanPriceTv == null) {
        break missingId;
      }

      id = R.id.success_view;
      ImageView successView = rootView.findViewById(id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.temp_view;
      ImageView tempView = rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.zhuli_iv1;
      ImageView zhuliIv1 = rootView.findViewById(id);
      if (zhuliIv1 == null) {
        break missingId;
      }

      id = R.id.zhuli_iv2;
      ImageView zhuliIv2 = rootView.findViewById(id);
      if (zhuliIv2 == null) {
        break missingId;
      }

      id = R.id.zhuli_iv3;
      ImageView zhuliIv3 = rootView.findViewById(id);
      if (zhuliIv3 == null) {
        break missingId;
      }

      id = R.id.zhuli_jindu_left;
      View zhuliJinduLeft = rootView.findViewById(id);
      if (zhuliJinduLeft == null) {
        break missingId;
      }

      id = R.id.zhuli_jindu_right;
      View zhuliJinduRight = rootView.findViewById(id);
      if (zhuliJinduRight == null) {
        break missingId;
      }

      id = R.id.zhuli_name_tv1;
      TextView zhuliNameTv1 = rootView.findViewById(id);
      if (zhuliNameTv1 == null) {
        break missingId;
      }

      id = R.id.zhuli_name_tv2;
      TextView zhuliNameTv2 = rootView.findViewById(id);
      if (zhuliNameTv2 == null) {
        break missingId;
      }

      id = R.id.zhuli_name_tv3;
      TextView zhuliNameTv3 = rootView.findViewById(id);
      if (zhuliNameTv3 == null) {
        break missingId;
      }

      id = R.id.zhuli_time_tv;
      TextView zhuliTimeTv = rootView.findViewById(id);
      if (zhuliTimeTv == null) {
        break missingId;
      }

      id = R.id.zhuli_towx_btn;
      TextView zhuliTowxBtn = rootView.findViewById(id);
      if (zhuliTowxBtn == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and the cast requires activity_share's root
      // element to be a LinearLayout.
      return new ActivityShareBinding((LinearLayout) rootView, back, kaquanPriceTv, successView,
          tempView, zhuliIv1, zhuliIv2, zhuliIv3, zhuliJinduLeft, zhuliJinduRight, zhuliNameTv1,
          zhuliNameTv2, zhuliNameTv3, zhuliTimeTv, zhuliTowxBtn);
    }
    // If back through zhuli_name_tv3 are found but zhuli_time_tv is missing, id holds
    // R.id.zhuli_time_tv, zhuli_towx_btn is never searched, and the message names zhuli_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
