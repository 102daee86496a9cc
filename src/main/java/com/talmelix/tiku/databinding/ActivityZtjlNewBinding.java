/*
 * Holds direct references to the views of the activity_ztjl_new layout under a root LinearLayout.
 * Two of the five fields are nested bindings, for the title view and the zuoti_zanting_layout
 * view. The inflate overloads build the view tree and hand its root to bind. bind checks each id
 * in a fixed order and then builds the nested bindings and the instance. If any required view is
 * absent, bind throws with that id's resource name instead of returning a partly filled binding.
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
import com.talmelix.tiku.weight.CustomRecyclerView;

public final class ActivityZtjlNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final CustomRecyclerView rv2;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  /**
   * Kept as a plain View, so any element type is accepted under R.id.top_view without a cast
   * failing.
   */
  @NonNull
  public final View topView;

  /**
   * Wraps the view found under R.id.zuoti_zanting_layout in a ViewNodataBinding; the layout must
   * contain that view.
   */
  @NonNull
  public final ViewNodataBinding zuotiZantingLayout;

  private ActivityZtjlNewBinding(@NonNull LinearLayout rootView, @NonNull CustomRecyclerView rv,
      @NonNull CustomRecyclerView rv2, @NonNull ViewActivityTitleBinding titleLayout,
      @NonNull View topView, @NonNull ViewNodataBinding zuotiZantingLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.rv2 = rv2;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.zuotiZantingLayout = zuotiZantingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZtjlNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZtjlNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the root is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ztjl_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZtjlNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves the id of the first missing view
    // for the message below. Reordering the lookups changes which id is reported.
    missingId: {
      id = R.id.rv;
      CustomRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      CustomRecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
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

      id = R.id.zuoti_zanting_layout;
      View zuotiZantingLayout = rootView.findViewById(id);
      if (zuotiZantingLayout == null) {
        break missingId;
      }
      // Built only after the null check above has passed, like the title binding a few steps
      // earlier.
      ViewNodataBinding binding_zuotiZantingLayout = ViewNodataBinding.bind(zuotiZantingLayout);

      // The cast needs the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityZtjlNewBinding((LinearLayout) rootView, rv, rv2, binding_titleLayout,
          topView, binding_zuotiZantingLayout);
    }
    // Converts the failing id into its resource name so the exception names the view, such as
    // "<package>:id/top_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
