/*
 * Holds typed references to the views of the activity_kaoshileixing_my layout: a LinearLayout
 * root, four TextViews, three RecyclerViews and the included title layout, which is wrapped in its
 * own ViewActivityTitleBinding. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing view tree to bind. Both paths end in bind, which looks up every
 * required id and builds the instance. Once built, the fields are final and point at the same view
 * objects for the life of the binding.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityKaoshileixingMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView myKemuTemp1;

  @NonNull
  public final TextView myKemuTemp2;

  @NonNull
  public final TextView myKemuTemp3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv21;

  /**
   * Holds a ViewActivityTitleBinding built from the view found under R.id.titleLayout, not the raw
   * View.
   */
  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityKaoshileixingMyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView myKemuTemp1, @NonNull TextView myKemuTemp2,
      @NonNull TextView myKemuTemp3, @NonNull RecyclerView rv, @NonNull RecyclerView rv2,
      @NonNull RecyclerView rv21, @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.myKemuTemp1 = myKemuTemp1;
    this.myKemuTemp2 = myKemuTemp2;
    this.myKemuTemp3 = myKemuTemp3;
    this.rv = rv;
    this.rv2 = rv2;
    this.rv21 = rv21;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view tree root that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityKaoshileixingMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoshileixingMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params.
    // Attaching by hand below keeps the returned view equal to the inflated root; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_kaoshileixing_my, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoshileixingMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before testing the result, so a break carries the id of the
    // view that was not found. Lookups run in a fixed order and stop at the first miss. Example:
    // if my_kemu_temp2 is absent, btn_commit and my_kemu_temp1 are found, then the break fires
    // with id set to R.id.my_kemu_temp2, and the later ids are never checked.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.my_kemu_temp1;
      TextView myKemuTemp1 = rootView.findViewById(id);
      if (myKemuTemp1 == null) {
        break missingId;
      }

      id = R.id.my_kemu_temp2;
      TextView myKemuTemp2 = rootView.findViewById(id);
      if (myKemuTemp2 == null) {
        break missingId;
      }

      id = R.id.my_kemu_temp3;
      TextView myKemuTemp3 = rootView.findViewById(id);
      if (myKemuTemp3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv21;
      RecyclerView rv21 = rootView.findViewById(id);
      if (rv21 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only reached once titleLayout was found, so the nested bind receives a non-null view.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityKaoshileixingMyBinding((LinearLayout) rootView, btnCommit, myKemuTemp1,
          myKemuTemp2, myKemuTemp3, rv, rv2, rv21, binding_titleLayout);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
