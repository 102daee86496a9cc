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

/**
 * Binds R.layout.activity_2jian_, whose name ends with an underscore, unlike the class name; it
 * holds two choice rows, each a RelativeLayout with an ImageView.
 */
public final class Activity2jianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final ImageView xuanzeGouIv1;

  @NonNull
  public final ImageView xuanzeGouIv2;

  @NonNull
  public final RelativeLayout xuanzeTv1;

  @NonNull
  public final RelativeLayout xuanzeTv2;

  private Activity2jianBinding(@NonNull LinearLayout rootView, @NonNull CommonTextView btnCommit,
      @NonNull CustomRecyclerView rv, @NonNull ViewActivityTitleBinding titleLayout,
      @NonNull ImageView xuanzeGouIv1, @NonNull ImageView xuanzeGouIv2,
      @NonNull RelativeLayout xuanzeTv1, @NonNull RelativeLayout xuanzeTv2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.xuanzeGouIv1 = xuanzeGouIv1;
    this.xuanzeGouIv2 = xuanzeGouIv2;
    this.xuanzeTv1 = xuanzeTv1;
    this.xuanzeTv2 = xuanzeTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity2jianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity2jianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the root is attached separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_2jian_, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity2jianBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Failures inside the title include come from ViewActivityTitleBinding.bind() and name an id
      // from that layout.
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

      // Casting assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new Activity2jianBinding((LinearLayout) rootView, btnCommit, rv, binding_titleLayout,
          xuanzeGouIv1, xuanzeGouIv2, xuanzeTv1, xuanzeTv2);
    }
    // The first missing lookup in order sets id; a later missing view is reported only once the
    // earlier ones exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
