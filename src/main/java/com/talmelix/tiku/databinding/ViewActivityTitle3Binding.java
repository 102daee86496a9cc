/*
 * Wraps the inflated view_activity_title3 layout, whose root must be a RelativeLayout, and keeps
 * typed references to five of its child views so callers need not look them up again. Both inflate
 * overloads end in bind, and bind can also wrap a view inflated elsewhere. bind either finds every
 * child and builds the binding, or throws with the name of the first id it could not find.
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

public final class ViewActivityTitle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView selectKemuBtn;

  @NonNull
  public final ImageView tempViewSearch;

  @NonNull
  public final TextView titleTv;

  private ViewActivityTitle3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressCity, @NonNull ImageView back, @NonNull ImageView selectKemuBtn,
      @NonNull ImageView tempViewSearch, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.back = back;
    this.selectKemuBtn = selectKemuBtn;
    this.tempViewSearch = tempViewSearch;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, since attaching would make it return the parent
    // instead of this layout's root; passing parent still lets it build layout params that suit
    // that parent.
    View root = inflater.inflate(R.layout.view_activity_title3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityTitle3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id and
    // the later views are not searched.
    missingId: {
      id = R.id.address_city;
      TextView addressCity = rootView.findViewById(id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.select_kemu_btn;
      ImageView selectKemuBtn = rootView.findViewById(id);
      if (selectKemuBtn == null) {
        break missingId;
      }

      id = R.id.temp_view_search;
      ImageView tempViewSearch = rootView.findViewById(id);
      if (tempViewSearch == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewActivityTitle3Binding((RelativeLayout) rootView, addressCity, back,
          selectKemuBtn, tempViewSearch, titleTv);
    }
    // Turns the numeric id back into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
