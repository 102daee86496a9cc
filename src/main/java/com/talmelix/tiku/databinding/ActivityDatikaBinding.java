/*
 * Holds direct references to the views of the activity_datika layout, so callers can reach them
 * without their own lookups. Both inflate overloads produce the view tree and hand it to bind.
 * Bind looks up every required id in a fixed order and only then calls the private constructor, so
 * every instance has all fields filled. A missing id stops bind with a NullPointerException naming
 * that id's resource. The nested titleLayout view is wrapped in its own ViewActivityTitleBinding.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.CustomRecyclerView;

public final class ActivityDatikaBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final TextView datikaTv1;

  @NonNull
  public final TextView datikaTv2;

  @NonNull
  public final TextView datikaTv3;

  @NonNull
  public final TextView datikaTv4;

  /**
   * The four list fields use the project's CustomRecyclerView class, so the views with these ids
   * must be of that class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final CustomRecyclerView rv2;

  @NonNull
  public final CustomRecyclerView rv3;

  @NonNull
  public final CustomRecyclerView rv4;

  /**
   * A binding wrapped around the view found by the titleLayout id, not the raw view; its inner
   * views are reached through it.
   */
  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final RelativeLayout viewTemp;

  private ActivityDatikaBinding(@NonNull LinearLayout rootView, @NonNull CommonTextView btnCommit,
      @NonNull TextView datikaTv1, @NonNull TextView datikaTv2, @NonNull TextView datikaTv3,
      @NonNull TextView datikaTv4, @NonNull CustomRecyclerView rv,
      @NonNull CustomRecyclerView rv2, @NonNull CustomRecyclerView rv3,
      @NonNull CustomRecyclerView rv4, @NonNull ViewActivityTitleBinding titleLayout,
      @NonNull RelativeLayout viewTemp) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.datikaTv1 = datikaTv1;
    this.datikaTv2 = datikaTv2;
    this.datikaTv3 = datikaTv3;
    this.datikaTv4 = datikaTv4;
    this.rv = rv;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.titleLayout = titleLayout;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatikaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a given parent only supplies layout parameters for the
    // root, and attaching is done by hand below. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_datika, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatikaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the error names the
      // earliest one here.
      id = R.id.btn_commit;
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.datika_tv1;
      TextView datikaTv1 = rootView.findViewById(id);
      if (datikaTv1 == null) {
        break missingId;
      }

      id = R.id.datika_tv2;
      TextView datikaTv2 = rootView.findViewById(id);
      if (datikaTv2 == null) {
        break missingId;
      }

      id = R.id.datika_tv3;
      TextView datikaTv3 = rootView.findViewById(id);
      if (datikaTv3 == null) {
        break missingId;
      }

      id = R.id.datika_tv4;
      TextView datikaTv4 = rootView.findViewById(id);
      if (datikaTv4 == null) {
        break missingId;
      }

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

      id = R.id.rv3;
      CustomRecyclerView rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      CustomRecyclerView rv4 = rootView.findViewById(id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before view_temp is looked up, so the title binding is made even when that later id
      // turns out to be missing.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.view_temp;
      RelativeLayout viewTemp = rootView.findViewById(id);
      if (viewTemp == null) {
        break missingId;
      }

      return new ActivityDatikaBinding((LinearLayout) rootView, btnCommit, datikaTv1, datikaTv2,
          datikaTv3, datikaTv4, rv, rv2, rv3, rv4, binding_titleLayout, viewTemp);
    }
    // Turns the numeric id into its resource name, in the form package:id/btn_commit, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
