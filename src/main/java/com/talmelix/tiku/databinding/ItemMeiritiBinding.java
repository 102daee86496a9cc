/*
 * Holds typed references to the views of the item_meiriti layout, whose LinearLayout root doubles
 * as itemClickView. The inflate overloads funnel into bind, which casts the root and then looks up
 * two image views and two text views by id, stopping at the first one that is absent. When all
 * four are present, the private constructor stores them with the root, so getRoot and
 * itemClickView return the same object.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ItemMeiritiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemClickView;

  @NonNull
  public final ImageView itemIv1;

  @NonNull
  public final ImageView itemIv2;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  private ItemMeiritiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemClickView, @NonNull ImageView itemIv1,
      @NonNull ImageView itemIv2, @NonNull TextView itemTv1, @NonNull TextView itemTv2) {
    this.rootView = rootView;
    this.itemClickView = itemClickView;
    this.itemIv1 = itemIv1;
    this.itemIv2 = itemIv2;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeiritiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeiritiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, there is no parent to derive the
    // root's layout parameters from. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_meiriti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeiritiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout raises
      // ClassCastException first, even if children are also missing. This view needs no null check
      // because it is the root itself.
      LinearLayout itemClickView = (LinearLayout) rootView;

      id = R.id.item_iv1;
      ImageView itemIv1 = rootView.findViewById(R.id.item_iv1);
      if (itemIv1 == null) {
        break missingId;
      }

      id = R.id.item_iv2;
      ImageView itemIv2 = rootView.findViewById(R.id.item_iv2);
      if (itemIv2 == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(R.id.item_tv1);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = rootView.findViewById(R.id.item_tv2);
      if (itemTv2 == null) {
        break missingId;
      }

      return new ItemMeiritiBinding((LinearLayout) rootView, itemClickView, itemIv1, itemIv2,
          itemTv1, itemTv2);
    }
    // Example: if item_iv1 is found but item_iv2 is not, the block is left with id equal to
    // R.id.item_iv2, and neither text view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
