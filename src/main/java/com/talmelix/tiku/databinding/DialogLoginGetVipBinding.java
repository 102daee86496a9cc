/*
 * Binds the dialog_login_get_vip layout, exposing only its root ShapeLinearLayout, which is
 * available both through getRoot() and as homeBtn21. inflate builds the tree and passes its root
 * to bind. bind performs no child lookups, so its only failure cases are a null root or a root of
 * the wrong type.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.talmelix.tiku.R;

public final class DialogLoginGetVipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Refers to the root view itself, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final ShapeLinearLayout homeBtn21;

  private DialogLoginGetVipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout homeBtn21) {
    this.rootView = rootView;
    this.homeBtn21 = homeBtn21;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginGetVipBinding bind(@NonNull View rootView) {
    // Needed because no lookup dereferences rootView and casting null succeeds; this makes a null
    // root fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout's root is not a ShapeLinearLayout.
    ShapeLinearLayout homeBtn21 = (ShapeLinearLayout) rootView;

    return new DialogLoginGetVipBinding((ShapeLinearLayout) rootView, homeBtn21);
  }
}
