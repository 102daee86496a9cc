/*
 * Wraps the item_wenti_img layout, whose only view is its ImageView root, exposed both by getRoot
 * and as itemIv1. Either inflate overload inflates the layout and passes it to bind, which casts
 * the root without any lookup.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ItemWentiImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemIv1;

  private ItemWentiImgBinding(@NonNull ImageView rootView, @NonNull ImageView itemIv1) {
    this.rootView = rootView;
    this.itemIv1 = itemIv1;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWentiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWentiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wenti_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWentiImgBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView when a null root is passed
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView itemIv1 = (ImageView) rootView;

    return new ItemWentiImgBinding((ImageView) rootView, itemIv1);
  }
}
