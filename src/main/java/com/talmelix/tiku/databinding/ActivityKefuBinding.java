/*
 * Binds the activity_kefu layout, whose only required child is the included title layout under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind finds
 * R.id.titleLayout, wraps it in a ViewActivityTitleBinding and returns the root together with that
 * nested binding. A missing title view ends in a NullPointerException naming the id.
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

public final class ActivityKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityKefuBinding(@NonNull LinearLayout rootView,
      @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false on inflation, so the inflated root, not the parent, is
    // returned and then bound.
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, the label still gives the missing case one exit path.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new ActivityKefuBinding((LinearLayout) rootView, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
