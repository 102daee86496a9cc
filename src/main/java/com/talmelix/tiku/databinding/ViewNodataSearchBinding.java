/*
 * Binds the view_nodata_search layout, whose root is a RelativeLayout holding a TextView with the
 * id temp_view. inflate builds the tree and passes it to bind, which finds temp_view and then
 * reuses the root as both rootView and zuotiZantingLayout. If temp_view is missing, bind throws a
 * NullPointerException that names the id.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ViewNodataSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tempView;

  /**
   * Refers to the root itself, since bind fills it by casting rootView instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout zuotiZantingLayout;

  private ViewNodataSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView tempView,
      @NonNull RelativeLayout zuotiZantingLayout) {
    this.rootView = rootView;
    this.tempView = tempView;
    this.zuotiZantingLayout = zuotiZantingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNodataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNodataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_nodata_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNodataSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.temp_view;
      // findViewById searches the root and its descendants, and the typed local throws
      // ClassCastException if temp_view is not a TextView.
      TextView tempView = rootView.findViewById(R.id.temp_view);
      if (tempView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after temp_view has
      // been found.
      RelativeLayout zuotiZantingLayout = (RelativeLayout) rootView;

      return new ViewNodataSearchBinding((RelativeLayout) rootView, tempView, zuotiZantingLayout);
    }
    // temp_view is the only id checked, so the message always carries its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
