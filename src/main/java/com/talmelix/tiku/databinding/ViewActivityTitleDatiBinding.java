/*
 * Wraps the inflated view_activity_title_dati layout, whose root must be a RelativeLayout, and
 * keeps typed references to eight child views: three images, four text views and the LinearLayout
 * zuotiTabView. Both inflate overloads end in bind, and bind can also wrap a view inflated
 * elsewhere. bind looks the children up in a fixed order and throws with the name of the first one
 * missing.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ViewActivityTitleDatiBinding implements ViewBinding {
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
  public final TextView zuotiTabLeft;

  @NonNull
  public final TextView zuotiTabRight;

  @NonNull
  public final LinearLayout zuotiTabView;

  /**
   * Seven of the arguments share the types TextView or ImageView, so a swap in the call from bind
   * would still compile; the order here must match it.
   */
  private ViewActivityTitleDatiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView datikaBtn, @NonNull ImageView shoucangBtn, @NonNull TextView titleTv,
      @NonNull TextView titleTv2, @NonNull TextView zuotiTabLeft, @NonNull TextView zuotiTabRight,
      @NonNull LinearLayout zuotiTabView) {
    this.rootView = rootView;
    this.back = back;
    this.datikaBtn = datikaBtn;
    this.shoucangBtn = shoucangBtn;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
    this.zuotiTabLeft = zuotiTabLeft;
    this.zuotiTabRight = zuotiTabRight;
    this.zuotiTabView = zuotiTabView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityTitleDatiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityTitleDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, because it would then return parent instead of the
    // layout root; parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.view_activity_title_dati, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityTitleDatiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view; for
    // example, if both title_tv2 and zuoti_tab_left are absent, the message names title_tv2
    // because it is checked first.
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

      id = R.id.zuoti_tab_left;
      TextView zuotiTabLeft = rootView.findViewById(id);
      if (zuotiTabLeft == null) {
        break missingId;
      }

      id = R.id.zuoti_tab_right;
      TextView zuotiTabRight = rootView.findViewById(id);
      if (zuotiTabRight == null) {
        break missingId;
      }

      id = R.id.zuoti_tab_view;
      // The assignment expects a LinearLayout, so a view with this id of another type throws
      // ClassCastException rather than reaching the null check.
      LinearLayout zuotiTabView = rootView.findViewById(id);
      if (zuotiTabView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewActivityTitleDatiBinding((RelativeLayout) rootView, back, datikaBtn,
          shoucangBtn, titleTv, titleTv2, zuotiTabLeft, zuotiTabRight, zuotiTabView);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
