/*
 * Binds the item_cuotikaodian row, whose root is a ShapeRelativeLayout, to typed fields for an
 * ImageView, a TextView and the root itself. bind takes no lookup for the root entry, searches
 * only item_iv2 and item_tv1, and then builds the binding.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.talmelix.tiku.R;

public final class ItemCuotikaodianBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than by searching.
   */
  @NonNull
  public final ShapeRelativeLayout activityKslxBtn1;

  @NonNull
  public final ImageView itemIv2;

  @NonNull
  public final TextView itemTv1;

  private ItemCuotikaodianBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout activityKslxBtn1, @NonNull ImageView itemIv2,
      @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.activityKslxBtn1 = activityKslxBtn1;
    this.itemIv2 = itemIv2;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuotikaodianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuotikaodianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the row itself because attachToRoot is false; attaching is left to the
    // flag check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cuotikaodian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuotikaodianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No findViewById and no null check: the root is cast directly, so this step cannot break
      // out. It throws ClassCastException if the root is not a ShapeRelativeLayout.
      ShapeRelativeLayout activityKslxBtn1 = (ShapeRelativeLayout) rootView;

      id = R.id.item_iv2;
      ImageView itemIv2 = rootView.findViewById(id);
      if (itemIv2 == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(id);
      if (itemTv1 == null) {
        break missingId;
      }

      return new ItemCuotikaodianBinding((ShapeRelativeLayout) rootView, activityKslxBtn1, itemIv2,
          itemTv1);
    }
    // Only item_iv2 or item_tv1 can be named here, since the root entry never takes the break
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
