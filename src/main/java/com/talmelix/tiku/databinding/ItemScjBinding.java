/*
 * Holds typed references to the eight child views of the item_scj layout under a LinearLayout
 * root. The inflate overloads inflate that layout and pass the root to bind. bind looks up the
 * children by id in a fixed order: two image views, a TextView, a LinearLayout, two more text
 * views and two plain Views. The first absent id ends the search and is reported in a
 * NullPointerException; if none is absent, the private constructor stores all eight with the root.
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

public final class ItemScjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv1;

  @NonNull
  public final ImageView itemIv2;

  @NonNull
  public final TextView itemNoDataView;

  @NonNull
  public final LinearLayout itemTempView;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View itemViewTemp2;

  /**
   * Also held as a plain View.
   */
  @NonNull
  public final View itemViewTempFenge;

  private ItemScjBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv1,
      @NonNull ImageView itemIv2, @NonNull TextView itemNoDataView,
      @NonNull LinearLayout itemTempView, @NonNull TextView itemTv1, @NonNull TextView itemTv2,
      @NonNull View itemViewTemp2, @NonNull View itemViewTempFenge) {
    this.rootView = rootView;
    this.itemIv1 = itemIv1;
    this.itemIv2 = itemIv2;
    this.itemNoDataView = itemNoDataView;
    this.itemTempView = itemTempView;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemViewTemp2 = itemViewTemp2;
    this.itemViewTempFenge = itemViewTempFenge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root. It must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_scj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.item_no_data_view;
      TextView itemNoDataView = rootView.findViewById(R.id.item_no_data_view);
      if (itemNoDataView == null) {
        break missingId;
      }

      id = R.id.item_temp_view;
      LinearLayout itemTempView = rootView.findViewById(R.id.item_temp_view);
      if (itemTempView == null) {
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

      // These last two are looked up as View, so any widget under these ids passes the check; only
      // absence fails it.
      id = R.id.item_view_temp2;
      View itemViewTemp2 = rootView.findViewById(R.id.item_view_temp2);
      if (itemViewTemp2 == null) {
        break missingId;
      }

      id = R.id.item_view_temp_fenge;
      View itemViewTempFenge = rootView.findViewById(R.id.item_view_temp_fenge);
      if (itemViewTempFenge == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only when
      // every child exists.
      return new ItemScjBinding((LinearLayout) rootView, itemIv1, itemIv2, itemNoDataView,
          itemTempView, itemTv1, itemTv2, itemViewTemp2, itemViewTempFenge);
    }
    // Example: if the first six lookups succeed but item_view_temp2 is absent, id is
    // R.id.item_view_temp2, item_view_temp_fenge is never checked, and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
