/*
 * Wraps the activity_tanping layout, whose root is a RelativeLayout; no child views are exposed as
 * fields. Both inflate overloads end in bind, which only checks the root and casts it.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

import java.util.Objects;

public final class ActivityTanpingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTanpingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTanpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTanpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tanping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTanpingBinding bind(@NonNull View rootView) {
    // Only the root is checked because no child lookups follow. A null root fails at once with the
    // message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a RelativeLayout, or this cast throws a ClassCastException.
    return new ActivityTanpingBinding((RelativeLayout) rootView);
  }
}
