/*
 * Binds the view_nodata_zhenti layout: inflate creates the view tree and hands its root to bind,
 * which looks up the one required child by ID and wraps it with the root in a holder of final
 * fields. The zuotiZantingLayout field is the root view itself, not a separate child.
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

public final class ViewNodataZhentiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tempView;

  /**
   * Same object as rootView: bind casts the root a second time rather than searching for a child,
   * so changes made through this field act on the whole layout.
   */
  @NonNull
  public final RelativeLayout zuotiZantingLayout;

  private ViewNodataZhentiBinding(@NonNull RelativeLayout rootView, @NonNull TextView tempView,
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
  public static ViewNodataZhentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNodataZhentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets the inflater size the root with the parent's layout
    // params without attaching it; attaching is done separately below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.view_nodata_zhenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNodataZhentiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.temp_view;
      TextView tempView = rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      RelativeLayout zuotiZantingLayout = (RelativeLayout) rootView;

      return new ViewNodataZhentiBinding((RelativeLayout) rootView, tempView, zuotiZantingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
