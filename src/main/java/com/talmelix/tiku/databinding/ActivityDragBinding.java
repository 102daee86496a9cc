/*
 * Binds the activity_drag layout: bind looks up dv222, scrview1, titleLayout and view22222 in that
 * order. It wraps titleLayout in a ViewActivityTitleBinding and passes all of them to the private
 * constructor. The dragview field is the root itself, so getRoot() and dragview return the same
 * LinearLayout. The inflate overloads only inflate, add the root to the parent when asked, and
 * delegate to bind.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.DragView;

public final class ActivityDragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout dragview;

  /**
   * The project's DragView; the view with id dv222 must be of that class.
   */
  @NonNull
  public final DragView dv222;

  @NonNull
  public final ScrollView scrview1;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final ScrollView view22222;

  private ActivityDragBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dragview,
      @NonNull DragView dv222, @NonNull ScrollView scrview1,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull ScrollView view22222) {
    this.rootView = rootView;
    this.dragview = dragview;
    this.dv222 = dv222;
    this.scrview1 = scrview1;
    this.titleLayout = titleLayout;
    this.view22222 = view22222;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-id error.
      LinearLayout dragview = (LinearLayout) rootView;

      id = R.id.dv222;
      DragView dv222 = rootView.findViewById(id);
      if (dv222 == null) {
        break missingId;
      }

      id = R.id.scrview1;
      ScrollView scrview1 = rootView.findViewById(id);
      if (scrview1 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // The last lookup: if only view22222 is absent, the title binding has already been built but
      // is dropped when the exception is thrown.
      id = R.id.view22222;
      ScrollView view22222 = rootView.findViewById(id);
      if (view22222 == null) {
        break missingId;
      }

      return new ActivityDragBinding((LinearLayout) rootView, dragview, dv222, scrview1,
          binding_titleLayout, view22222);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
