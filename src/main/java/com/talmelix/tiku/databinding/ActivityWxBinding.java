/*
 * Wraps the activity_wx layout and exposes only its root LinearLayout. Both inflate overloads end
 * in bind, which checks the root for null and casts it.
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

import java.util.Objects;

public final class ActivityWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this null check and the cast to LinearLayout below are the
    // only validation.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityWxBinding((LinearLayout) rootView);
  }
}
