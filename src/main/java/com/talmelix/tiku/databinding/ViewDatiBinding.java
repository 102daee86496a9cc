/*
 * Wraps the inflated view_dati layout and exposes only its LinearLayout root; no child views are
 * referenced, so bind does no lookups and just checks and casts the root.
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

public final class ViewDatiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDatiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_dati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatiBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what rejects a null root; a root that is not a
    // LinearLayout instead throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDatiBinding((LinearLayout) rootView);
  }
}
