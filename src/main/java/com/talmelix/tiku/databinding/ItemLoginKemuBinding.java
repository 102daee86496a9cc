/*
 * Holds typed references to the views of the item_login_kemu layout. Both inflate overloads
 * inflate that layout and pass the result to bind, which is also the entry point for a root
 * inflated elsewhere. bind looks up the image, the inner LinearLayout and the text view by id, in
 * that order. Only once all three exist does it construct the holder around a RelativeLayout root.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ItemLoginKemuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv1;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final TextView itemTv1;

  private ItemLoginKemuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv1,
      @NonNull LinearLayout itemLayout1, @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemIv1 = itemIv1;
    this.itemLayout1 = itemLayout1;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginKemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginKemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout parameters while attachment stays optional. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_login_kemu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginKemuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv1;
      ImageView itemIv1 = rootView.findViewById(R.id.item_iv1);
      if (itemIv1 == null) {
        break missingId;
      }

      id = R.id.item_layout1;
      LinearLayout itemLayout1 = rootView.findViewById(R.id.item_layout1);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(R.id.item_tv1);
      if (itemTv1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout, and this
      // happens only after all three lookups have succeeded.
      return new ItemLoginKemuBinding((RelativeLayout) rootView, itemIv1, itemLayout1, itemTv1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
