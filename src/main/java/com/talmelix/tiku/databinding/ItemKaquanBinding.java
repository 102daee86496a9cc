/*
 * Holds typed references to the views of the item_kaquan layout so callers can reach them without
 * doing their own lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind finds
 * each child by id and stops at the first one that is absent; if none is absent, it builds the
 * immutable holder through the private constructor. The root is a RelativeLayout that also serves
 * as itemLayout1, so those two references point to the same object.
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

public final class ItemKaquanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv1;

  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final LinearLayout tempView;

  private ItemKaquanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv1,
      @NonNull RelativeLayout itemLayout1, @NonNull TextView itemTv1, @NonNull TextView itemTv2,
      @NonNull TextView itemTv3, @NonNull LinearLayout tempView) {
    this.rootView = rootView;
    this.itemIv1 = itemIv1;
    this.itemLayout1 = itemLayout1;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaquanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout parameters from it.
    // Attaching is left to the next step, so one code path handles both choices.
    View root = inflater.inflate(R.layout.item_kaquan, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaquanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv1;
      ImageView itemIv1 = rootView.findViewById(R.id.item_iv1);
      if (itemIv1 == null) {
        break missingId;
      }

      // itemLayout1 gets no id lookup: the root itself is cast, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of reporting a missing id.
      RelativeLayout itemLayout1 = (RelativeLayout) rootView;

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

      id = R.id.item_tv3;
      TextView itemTv3 = rootView.findViewById(R.id.item_tv3);
      if (itemTv3 == null) {
        break missingId;
      }

      id = R.id.temp_view;
      LinearLayout tempView = rootView.findViewById(R.id.temp_view);
      if (tempView == null) {
        break missingId;
      }

      return new ItemKaquanBinding((RelativeLayout) rootView, itemIv1, itemLayout1, itemTv1,
          itemTv2, itemTv3, tempView);
    }
    // Example: if item_iv1 and item_tv1 are found but item_tv2 is not, id still holds
    // R.id.item_tv2 and the message names that entry. item_tv3 and temp_view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
