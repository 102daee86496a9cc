/*
 * Holds typed references to the views of the activity_xuanze_anquan layout, so callers reach them
 * through fields instead of repeated lookups. Callers get an instance in one of two ways: either
 * inflate overload creates the layout and passes its root to bind, or bind is called directly on a
 * root that was inflated elsewhere. bind finds each required view by id and wraps the titleLayout
 * include in its own ViewActivityTitleBinding; only after every view is found does it construct
 * the object. The first id that is not found ends the search and is reported by name in a
 * NullPointerException. Every field is final and set once by the private constructor.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.CustomRecyclerView;

public final class ActivityXuanzeAnquanBinding implements ViewBinding {
  /**
   * Root of the layout; it is the view passed to bind rather than one looked up by id, and it is
   * exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final CustomRecyclerView rv;

  /**
   * A nested binding for the included title layout rather than a raw View, so the title's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  /**
   * The image views are numbered 1 to 5, each bound from its own id, and none of them is optional.
   */
  @NonNull
  public final ImageView xuanzeGouIv1;

  @NonNull
  public final ImageView xuanzeGouIv2;

  @NonNull
  public final ImageView xuanzeGouIv3;

  @NonNull
  public final ImageView xuanzeGouIv4;

  @NonNull
  public final ImageView xuanzeGouIv5;

  /**
   * The relative layouts are numbered 1 to 5 in the same way, and all five must exist under the
   * root.
   */
  @NonNull
  public final RelativeLayout xuanzeTv1;

  @NonNull
  public final RelativeLayout xuanzeTv2;

  @NonNull
  public final RelativeLayout xuanzeTv3;

  @NonNull
  public final RelativeLayout xuanzeTv4;

  @NonNull
  public final RelativeLayout xuanzeTv5;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores the arguments without further checks.
   */
  private ActivityXuanzeAnquanBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTextView btnCommit, @NonNull CustomRecyclerView rv,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull ImageView xuanzeGouIv1,
      @NonNull ImageView xuanzeGouIv2, @NonNull ImageView xuanzeGouIv3,
      @NonNull ImageView xuanzeGouIv4, @NonNull ImageView xuanzeGouIv5,
      @NonNull RelativeLayout xuanzeTv1, @NonNull RelativeLayout xuanzeTv2,
      @NonNull RelativeLayout xuanzeTv3, @NonNull RelativeLayout xuanzeTv4,
      @NonNull RelativeLayout xuanzeTv5) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.xuanzeGouIv1 = xuanzeGouIv1;
    this.xuanzeGouIv2 = xuanzeGouIv2;
    this.xuanzeGouIv3 = xuanzeGouIv3;
    this.xuanzeGouIv4 = xuanzeGouIv4;
    this.xuanzeGouIv5 = xuanzeGouIv5;
    this.xuanzeTv1 = xuanzeTv1;
    this.xuanzeTv2 = xuanzeTv2;
    this.xuanzeTv3 = xuanzeTv3;
    this.xuanzeTv4 = xuanzeTv4;
    this.xuanzeTv5 = xuanzeTv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXuanzeAnquanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXuanzeAnquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added by hand afterwards only when
    // attachToParent is true. Passing parent still lets the inflater build layout params for the
    // root. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_xuanze_anquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, bind throws while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityXuanzeAnquanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first and leaves this block on null; reaching the return means all
    // thirteen lookups succeeded.
    missingId: {
      id = R.id.btn_commit;
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rv;
      CustomRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View and handed to ViewActivityTitleBinding.bind only once it is known to
      // exist.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.xuanze_gou_iv1;
      ImageView xuanzeGouIv1 = rootView.findViewById(id);
      if (xuanzeGouIv1 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv2;
      ImageView xuanzeGouIv2 = rootView.findViewById(id);
      if (xuanzeGouIv2 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv3;
      ImageView xuanzeGouIv3 = rootView.findViewById(id);
      if (xuanzeGouIv3 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv4;
      ImageView xuanzeGouIv4 = rootView.findViewById(id);
      if (xuanzeGouIv4 == null) {
        break missingId;
      }

      id = R.id.xuanze_gou_iv5;
      ImageView xuanzeGouIv5 = rootView.findViewById(id);
      if (xuanzeGouIv5 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv1;
      RelativeLayout xuanzeTv1 = rootView.findViewById(id);
      if (xuanzeTv1 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv2;
      RelativeLayout xuanzeTv2 = rootView.findViewById(id);
      if (xuanzeTv2 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv3;
      RelativeLayout xuanzeTv3 = rootView.findViewById(id);
      if (xuanzeTv3 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv4;
      RelativeLayout xuanzeTv4 = rootView.findViewById(id);
      if (xuanzeTv4 == null) {
        break missingId;
      }

      id = R.id.xuanze_tv5;
      RelativeLayout xuanzeTv5 = rootView.findViewById(id);
      if (xuanzeTv5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityXuanzeAnquanBinding((LinearLayout) rootView, btnCommit, rv,
          binding_titleLayout, xuanzeGouIv1, xuanzeGouIv2, xuanzeGouIv3, xuanzeGouIv4, xuanzeGouIv5,
          xuanzeTv1, xuanzeTv2, xuanzeTv3, xuanzeTv4, xuanzeTv5);
    }
    // Example: if xuanze_tv3 is absent, id still equals R.id.xuanze_tv3 at this point, so the
    // message ends with that resource's full name, of the form package:id/xuanze_tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
