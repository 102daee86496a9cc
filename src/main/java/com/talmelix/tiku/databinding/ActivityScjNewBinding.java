/*
 * Binds the activity_scj_new layout's RecyclerView, title section and top view to typed fields.
 * inflate builds the tree and passes its root to bind, which finds the three ids in order and
 * wraps the title view in a ViewActivityTitleBinding. The holder is returned only when all are
 * found; otherwise bind throws, naming the first missing id.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityScjNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view is exposed as-is; an adapter and layout manager still have to be set on it by
   * the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final View topView;

  private ActivityScjNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScjNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScjNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scj_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScjNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when rv, the title view and top_view were all found, so every constructor
      // argument is non-null.
      return new ActivityScjNewBinding((LinearLayout) rootView, rv, binding_titleLayout, topView);
    }
    // If rv exists but titleLayout does not, id is R.id.titleLayout here, and top_view is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
