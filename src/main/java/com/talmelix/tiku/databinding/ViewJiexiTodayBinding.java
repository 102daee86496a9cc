/*
 * Wraps the root of the view_jiexi_today layout, which exposes no child views, so the binding
 * carries only the root LinearLayout. inflate builds the tree and hands it to bind, and bind can
 * also wrap a tree inflated elsewhere.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ViewJiexiTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewJiexiTodayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJiexiTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJiexiTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_jiexi_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJiexiTodayBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewJiexiTodayBinding((LinearLayout) rootView);
  }
}
