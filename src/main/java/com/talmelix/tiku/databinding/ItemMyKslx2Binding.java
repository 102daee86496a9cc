/*
 * Holds typed references to an image view and a text view inside the item_my_kslx2 layout, whose
 * root is a LinearLayout. The inflate overloads inflate that layout and delegate to bind. bind
 * looks up item_iv1 and then item_tv1, and builds the holder only if both exist.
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

public final class ItemMyKslx2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv1;

  @NonNull
  public final TextView itemTv1;

  private ItemMyKslx2Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv1,
      @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemIv1 = itemIv1;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyKslx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyKslx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. The addView below does that only on request,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_kslx2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyKslx2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv1;
      ImageView itemIv1 = rootView.findViewById(R.id.item_iv1);
      if (itemIv1 == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(R.id.item_tv1);
      if (itemTv1 == null) {
        break missingId;
      }

      // This line is reached only after both lookups return non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemMyKslx2Binding((LinearLayout) rootView, itemIv1, itemTv1);
    }
    // If item_iv1 is missing, item_tv1 is never looked up, and the message names item_iv1 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
