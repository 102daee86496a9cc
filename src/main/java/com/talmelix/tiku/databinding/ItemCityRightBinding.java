/*
 * Binds item_city_right, a LinearLayout row with one required TextView, item_tv1; inflate builds
 * the row and bind checks for that view before creating the binding.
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

public final class ItemCityRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv1;

  private ItemCityRightBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this row's root; when attachToParent is true the
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_city_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(id);
      if (itemTv1 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root would raise ClassCastException.
      return new ItemCityRightBinding((LinearLayout) rootView, itemTv1);
    }
    // Only a missing item_tv1 leads here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
