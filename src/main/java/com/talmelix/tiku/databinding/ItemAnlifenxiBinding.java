/*
 * Binds the item_anlifenxi layout, a RelativeLayout root with a single required TextView,
 * item_tv1. inflate creates the row and bind resolves the text view before building the binding.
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

public final class ItemAnlifenxiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTv1;

  private ItemAnlifenxiBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnlifenxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnlifenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind receives the row's own root. The parent only
    // shapes its layout params, and attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_anlifenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnlifenxiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only way out through break is a missing item_tv1; the cast below then
    // requires a RelativeLayout root.
    missingId: {
      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(id);
      if (itemTv1 == null) {
        break missingId;
      }

      return new ItemAnlifenxiBinding((RelativeLayout) rootView, itemTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
