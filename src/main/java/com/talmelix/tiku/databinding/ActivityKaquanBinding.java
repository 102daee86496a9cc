/*
 * Binds the activity_kaquan layout: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and the included title layout. Both inflate overloads end in bind. bind
 * resolves the three ids in order and either returns a fully populated binding or throws, naming
 * the first id it could not find.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityKaquanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout sr;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityKaquanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout sr, @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.sr = sr;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaquanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_kaquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaquanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order rv, sr, titleLayout. If both rv and sr are missing, the exception
    // reports rv only.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sr;
      SwipeRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // titleLayout is kept as a nested binding built from the view just found.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // Casts the root to LinearLayout, which throws ClassCastException if the layout root is
      // another type.
      return new ActivityKaquanBinding((LinearLayout) rootView, rv, sr, binding_titleLayout);
    }
    // getResourceName gives the full name, so the message carries a name of the form
    // package:id/entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
