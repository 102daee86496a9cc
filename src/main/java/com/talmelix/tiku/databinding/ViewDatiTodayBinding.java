/*
 * Wraps the inflated view_dati_today layout and exposes only its LinearLayout root; it has no
 * child references, so bind simply checks the root for null and casts it.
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

public final class ViewDatiTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDatiTodayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatiTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatiTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the layout root, not parent, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.view_dati_today, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatiTodayBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so this check is the only thing stopping a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDatiTodayBinding((LinearLayout) rootView);
  }
}
