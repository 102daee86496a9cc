/*
 * Binds the activity_kaoshileixing layout: four ShapeRelativeLayout views activityKslxBtn1 to 4, a
 * CommonTextView btnCommit, a plain RecyclerView, the titleLayout wrapper, four ImageViews and one
 * TextView. The inflate overloads inflate the layout, add it to the parent only when asked, and
 * pass it to bind. Bind looks up the twelve ids in a fixed order and leaves with a
 * NullPointerException naming the first one missing. Only then does it cast the root to
 * LinearLayout and call the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.allen.library.shape.ShapeRelativeLayout;
import com.talmelix.tiku.R;

public final class ActivityKaoshileixingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeRelativeLayout and CommonTextView come from com.allen.library; the views with these ids
   * must be of those classes or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout activityKslxBtn1;

  @NonNull
  public final ShapeRelativeLayout activityKslxBtn2;

  @NonNull
  public final ShapeRelativeLayout activityKslxBtn3;

  @NonNull
  public final ShapeRelativeLayout activityKslxBtn4;

  @NonNull
  public final CommonTextView btnCommit;

  /**
   * A plain androidx RecyclerView here, while ActivityDatikaBinding binds its rv id as
   * CustomRecyclerView.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  /**
   * An ImageView here; the same view_temp id is bound as a RelativeLayout in
   * ActivityDatikaBinding, because each binding casts to its own layout's type.
   */
  @NonNull
  public final ImageView viewTemp;

  @NonNull
  public final ImageView viewTemp2;

  @NonNull
  public final ImageView viewTemp3;

  @NonNull
  public final ImageView viewTemp4;

  /**
   * The field name viewtemp31 comes from the id viewtemp3_1, with the underscore dropped.
   */
  @NonNull
  public final TextView viewtemp31;

  /**
   * Private, so instances come only from bind, with all thirteen fields set.
   */
  private ActivityKaoshileixingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout activityKslxBtn1,
      @NonNull ShapeRelativeLayout activityKslxBtn2,
      @NonNull ShapeRelativeLayout activityKslxBtn3,
      @NonNull ShapeRelativeLayout activityKslxBtn4, @NonNull CommonTextView btnCommit,
      @NonNull RecyclerView rv, @NonNull ViewActivityTitleBinding titleLayout,
      @NonNull ImageView viewTemp, @NonNull ImageView viewTemp2, @NonNull ImageView viewTemp3,
      @NonNull ImageView viewTemp4, @NonNull TextView viewtemp31) {
    this.rootView = rootView;
    this.activityKslxBtn1 = activityKslxBtn1;
    this.activityKslxBtn2 = activityKslxBtn2;
    this.activityKslxBtn3 = activityKslxBtn3;
    this.activityKslxBtn4 = activityKslxBtn4;
    this.btnCommit = btnCommit;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.viewTemp = viewTemp;
    this.viewTemp2 = viewTemp2;
    this.viewTemp3 = viewTemp3;
    this.viewTemp4 = viewTemp4;
    this.viewtemp31 = viewtemp31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoshileixingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoshileixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_kaoshileixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoshileixingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The four button ids are checked first, so a layout missing both activity_kslx_btn3 and
      // view_temp2 reports activity_kslx_btn3.
      id = R.id.activity_kslx_btn1;
      ShapeRelativeLayout activityKslxBtn1 = rootView.findViewById(id);
      if (activityKslxBtn1 == null) {
        break missingId;
      }

      id = R.id.activity_kslx_btn2;
      ShapeRelativeLayout activityKslxBtn2 = rootView.findViewById(id);
      if (activityKslxBtn2 == null) {
        break missingId;
      }

      id = R.id.activity_kslx_btn3;
      ShapeRelativeLayout activityKslxBtn3 = rootView.findViewById(id);
      if (activityKslxBtn3 == null) {
        break missingId;
      }

      id = R.id.activity_kslx_btn4;
      ShapeRelativeLayout activityKslxBtn4 = rootView.findViewById(id);
      if (activityKslxBtn4 == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title binding is made before the image lookups, so it exists even when a later id is
      // missing and the method throws.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.view_temp;
      ImageView viewTemp = rootView.findViewById(id);
      if (viewTemp == null) {
        break missingId;
      }

      id = R.id.view_temp2;
      ImageView viewTemp2 = rootView.findViewById(id);
      if (viewTemp2 == null) {
        break missingId;
      }

      id = R.id.view_temp3;
      ImageView viewTemp3 = rootView.findViewById(id);
      if (viewTemp3 == null) {
        break missingId;
      }

      id = R.id.view_temp4;
      ImageView viewTemp4 = rootView.findViewById(id);
      if (viewTemp4 == null) {
        break missingId;
      }

      // The last required lookup; once it passes, only the root cast below can still fail.
      id = R.id.viewtemp3_1;
      TextView viewtemp31 = rootView.findViewById(id);
      if (viewtemp31 == null) {
        break missingId;
      }

      return new ActivityKaoshileixingBinding((LinearLayout) rootView, activityKslxBtn1,
          activityKslxBtn2, activityKslxBtn3, activityKslxBtn4, btnCommit, rv, binding_titleLayout,
          viewTemp, viewTemp2, viewTemp3, viewTemp4, viewtemp31);
    }
    // id still holds whichever lookup broke out, so its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
