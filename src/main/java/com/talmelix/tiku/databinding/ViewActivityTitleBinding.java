/*
 * Wraps the inflated view_activity_title layout, whose root must be a RelativeLayout, and keeps
 * typed references to six child views found by id plus viewOut. Both inflate overloads end in
 * bind, and bind can also wrap a view inflated elsewhere. viewOut is not a child lookup: bind sets
 * it to the root itself, so viewOut and getRoot() return the same object.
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

public final class ViewActivityTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView datikaBtn;

  @NonNull
  public final ImageView shoucangBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout viewOut;

  private ViewActivityTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView datikaBtn, @NonNull ImageView shoucangBtn, @NonNull TextView titleTv,
      @NonNull TextView titleTv2, @NonNull TextView titleTv3, @NonNull RelativeLayout viewOut) {
    this.rootView = rootView;
    this.back = back;
    this.datikaBtn = datikaBtn;
    this.shoucangBtn = shoucangBtn;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.viewOut = viewOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because it would then return the parent rather
    // than the layout root that bind casts; parent is still passed so layout params match it.
    View root = inflater.inflate(R.layout.view_activity_title, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first null, leaving id set to that view's id
    // for the error message below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.datika_btn;
      ImageView datikaBtn = rootView.findViewById(id);
      if (datikaBtn == null) {
        break missingId;
      }

      id = R.id.shoucang_btn;
      ImageView shoucangBtn = rootView.findViewById(id);
      if (shoucangBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      TextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.title_tv3;
      TextView titleTv3 = rootView.findViewById(id);
      if (titleTv3 == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it can never trigger the missing-id path.
      RelativeLayout viewOut = (RelativeLayout) rootView;

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewActivityTitleBinding((RelativeLayout) rootView, back, datikaBtn, shoucangBtn,
          titleTv, titleTv2, titleTv3, viewOut);
    }
    // getResourceName maps the stored id to its resource name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
