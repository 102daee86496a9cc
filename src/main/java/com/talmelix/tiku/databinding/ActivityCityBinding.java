package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.SlideBar;

/**
 * Binds R.layout.activity_city; the title include is checked last here, after the two recycler
 * views and the slide bar.
 */
public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCityTv;

  @NonNull
  public final ImageView addressShuaxinIv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView sbTv;

  @NonNull
  public final SlideBar sbView;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull TextView addressCityTv,
      @NonNull ImageView addressShuaxinIv, @NonNull RecyclerView rv, @NonNull RecyclerView rv2,
      @NonNull TextView sbTv, @NonNull SlideBar sbView,
      @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.addressCityTv = addressCityTv;
    this.addressShuaxinIv = addressShuaxinIv;
    this.rv = rv;
    this.rv2 = rv2;
    this.sbTv = sbTv;
    this.sbView = sbView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that parent's layout params still apply; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_city_tv;
      TextView addressCityTv = rootView.findViewById(id);
      if (addressCityTv == null) {
        break missingId;
      }

      id = R.id.address_shuaxin_iv;
      ImageView addressShuaxinIv = rootView.findViewById(id);
      if (addressShuaxinIv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.sb_tv;
      TextView sbTv = rootView.findViewById(id);
      if (sbTv == null) {
        break missingId;
      }

      id = R.id.sb_view;
      SlideBar sbView = rootView.findViewById(id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Checked last, so a missing title include is reported only when every earlier view is
      // present.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // Binding a view whose root is not a LinearLayout fails on this cast with
      // ClassCastException.
      return new ActivityCityBinding((LinearLayout) rootView, addressCityTv, addressShuaxinIv, rv,
          rv2, sbTv, sbView, binding_titleLayout);
    }
    // Reports the id of the first absent view in check order, beginning with address_city_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
