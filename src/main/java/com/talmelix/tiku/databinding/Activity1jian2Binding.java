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
 * Binds the views of R.layout.activity_1jian2; every field is non-null once bind() returns,
 * because bind() throws before construction if any id is absent.
 */
public final class Activity1jian2Binding implements ViewBinding {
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
  public final ImageView xuanzeGouIv3;

  @NonNull
  public final RelativeLayout xuanzeTv1;

  @NonNull
  public final RelativeLayout xuanzeTv2;

  @NonNull
  public final RelativeLayout xuanzeTv3;

  private Activity1jian2Binding(@NonNull LinearLayout rootView, @NonNull CommonTextView btnCommit,
      @NonNull CustomRecyclerView rv, @NonNull ViewActivityTitleBinding titleLayout,
      @NonNull ImageView xuanzeGouIv1, @NonNull ImageView xuanzeGouIv2,
      @NonNull ImageView xuanzeGouIv3, @NonNull RelativeLayout xuanzeTv1,
      @NonNull RelativeLayout xuanzeTv2, @NonNull RelativeLayout xuanzeTv3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.xuanzeGouIv1 = xuanzeGouIv1;
    this.xuanzeGouIv2 = xuanzeGouIv2;
    this.xuanzeGouIv3 = xuanzeGouIv3;
    this.xuanzeTv1 = xuanzeTv1;
    this.xuanzeTv2 = xuanzeTv2;
    this.xuanzeTv3 = xuanzeTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity1jian2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity1jian2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root's layout params come from parent while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_1jian2, parent, false);
    if (attachToParent) {
      // Dereferences parent, so passing attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity1jian2Binding bind(@NonNull View rootView) {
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
      // The title include is bound as its own binding, so a view missing inside it fails in that
      // class's bind(), not here.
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

      // The cast assumes the layout's root is a LinearLayout; binding any other root view throws
      // ClassCastException.
      return new Activity1jian2Binding((LinearLayout) rootView, btnCommit, rv,
          binding_titleLayout, xuanzeGouIv1, xuanzeGouIv2, xuanzeGouIv3, xuanzeTv1, xuanzeTv2,
          xuanzeTv3);
    }
    // Reached only through a break, so id holds the first lookup that returned null; the message
    // names that resource, such as "com.talmelix.tiku:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
