/*
 * Holds a typed reference to the single text view of the item_new_datika layout, together with its
 * RelativeLayout root. Inflating through either overload ends in bind, which finds item_tv1 and
 * wraps it with the root.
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

public final class ItemNewDatikaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTv1;

  private ItemNewDatikaBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDatikaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDatikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_new_datika, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDatikaBinding bind(@NonNull View rootView) {
    TextView itemTv1 = rootView.findViewById(R.id.item_tv1);
    // A missing item_tv1 raises NullPointerException carrying the resource name at bind time,
    // rather than leaving a null field to fail later.
    if (itemTv1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.item_tv1)));
    }

    // The root is cast only after the lookup succeeds, so a missing child is reported before a
    // wrong root type.
    return new ItemNewDatikaBinding((RelativeLayout) rootView, itemTv1);
  }
}
