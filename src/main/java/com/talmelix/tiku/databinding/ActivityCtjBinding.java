/*
 * Wraps the activity_ctj layout in a typed holder. inflate builds the view tree and passes its
 * root to bind, which finds a RecyclerView, a SwitchCompat, an included title layout and a plain
 * View by id, then stores them in final fields. bind can also be called on a root that was
 * inflated elsewhere.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityCtjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final View topView;

  /**
   * The constructor is private, so bind is the only way to build an instance and every field holds
   * a view that was found.
   */
  private ActivityCtjBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwitchCompat switchBtn, @NonNull ViewActivityTitleBinding titleLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.rv = rv;
    this.switchBtn = switchBtn;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params built from the parent's type. The false
    // stops the inflater from attaching it, so the explicit add below does that only when asked.
    View root = inflater.inflate(R.layout.activity_ctj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtjBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchCompat switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title view gets its own binding, whose bind checks that layout's ids in turn.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityCtjBinding((LinearLayout) rootView, rv, switchBtn, binding_titleLayout,
          topView);
    }
    // At this point id holds the first id not found. For example, if rv is found and switchBtn is
    // absent, the message ends with a name of the form package:id/switchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
