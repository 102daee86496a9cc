/*
 * Binds the dialog_home_tiku_zhankai layout, whose root ShapeLinearLayout is the only view
 * exposed. It is reachable both as getRoot() and as homeBtn21. inflate builds the tree and passes
 * its root to bind, which needs no id lookups and so has no missing-view error path.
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

public final class DialogHomeTikuZhankaiBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ShapeLinearLayout homeBtn21;

  private DialogHomeTikuZhankaiBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogHomeTikuZhankaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTikuZhankaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_tiku_zhankai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTikuZhankaiBinding bind(@NonNull View rootView) {
    // A cast of null succeeds and there is no findViewById call to fail. Without this check, bind
    // would return a binding with null fields instead of failing immediately.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShapeLinearLayout.
    ShapeLinearLayout homeBtn21 = (ShapeLinearLayout) rootView;

    return new DialogHomeTikuZhankaiBinding((ShapeLinearLayout) rootView, homeBtn21);
  }
}
