/*
 * Holds typed references to the views of the item_my_kslx1 layout: the LinearLayout root, which is
 * also exposed as itemLayout1, and one text view. The inflate overloads inflate the layout and
 * hand the root to bind, which checks the single child and builds the holder.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ItemMyKslx1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final TextView itemTv1;

  private ItemMyKslx1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout1,
      @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemLayout1 = itemLayout1;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyKslx1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyKslx1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_kslx1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyKslx1Binding bind(@NonNull View rootView) {
    // itemLayout1 is the root itself, cast directly, so a root of any other type throws
    // ClassCastException before the child lookup.
    LinearLayout itemLayout1 = (LinearLayout) rootView;

    TextView itemTv1 = rootView.findViewById(R.id.item_tv1);
    // With only one child to check, the failing id is already known, so the message is built
    // inline without a labelled block.
    if (itemTv1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.item_tv1)));
    }

    return new ItemMyKslx1Binding((LinearLayout) rootView, itemLayout1, itemTv1);
  }
}
