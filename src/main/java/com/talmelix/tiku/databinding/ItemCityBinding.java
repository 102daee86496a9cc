/*
 * Binds the item_city layout: a LinearLayout root holding a plain View, item_temp_view, and two
 * TextViews. inflate produces the row, and bind looks up the three ids in order, failing on the
 * first one absent; the binding then exposes them as final fields.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View itemTempView;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull View itemTempView,
      @NonNull TextView itemTv1, @NonNull TextView itemTv2) {
    this.rootView = rootView;
    this.itemTempView = itemTempView;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row's own root is returned and bound. addView below
    // is used only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_temp_view;
      View itemTempView = rootView.findViewById(id);
      if (itemTempView == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = rootView.findViewById(id);
      if (itemTv2 == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, itemTempView, itemTv1, itemTv2);
    }
    // id holds whichever of the three lookups failed, for example item_tv2 if the first two were
    // found, and its resource name ends up in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
