/*
 * Binds the activity_kuaijielogin layout: a LinearLayout root whose single required child is the
 * included title view, exposed as a ViewActivityTitleBinding. Both inflate paths inflate without
 * attaching, add the root to the parent if asked, then call bind. bind either returns the binding
 * or throws a NullPointerException carrying the resource name of R.id.titleLayout.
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

public final class ActivityKuaijieloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityKuaijieloginBinding(@NonNull LinearLayout rootView,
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
  public static ActivityKuaijieloginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKuaijieloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kuaijielogin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKuaijieloginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titleLayout;
      // findViewById checks rootView itself and then its descendants, and returns null when
      // nothing carries the id.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      return new ActivityKuaijieloginBinding((LinearLayout) rootView, binding_titleLayout);
    }
    // Reached only through the break, so id still holds R.id.titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
