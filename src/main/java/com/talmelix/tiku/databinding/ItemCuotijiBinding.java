/*
 * Binds the item_cuotiji row: a RelativeLayout root with two ImageViews and one TextView. inflate
 * creates the row and hands it to bind, which looks up item_iv1, item_iv2 and item_tv1 in that
 * order. It builds the binding only when all three exist.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ItemCuotijiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv1;

  @NonNull
  public final ImageView itemIv2;

  @NonNull
  public final TextView itemTv1;

  private ItemCuotijiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv1,
      @NonNull ImageView itemIv2, @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemIv1 = itemIv1;
    this.itemIv2 = itemIv2;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuotijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuotijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the row itself; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_cuotiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuotijiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing view, so if both image views were absent the error names
    // item_iv1, the one checked first.
    missingId: {
      id = R.id.item_iv1;
      ImageView itemIv1 = rootView.findViewById(id);
      if (itemIv1 == null) {
        break missingId;
      }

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

      // Requires the row's root to be a RelativeLayout; another type fails this cast.
      return new ItemCuotijiBinding((RelativeLayout) rootView, itemIv1, itemIv2, itemTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
