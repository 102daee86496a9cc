/*
 * Gives typed access to the views of activity_zhenti_list, including two included layouts that are
 * exposed as their own bindings: the title bar, and zhentiLayout, which is bound with
 * ViewNodataZhentiBinding. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up six ids in turn and stops at the first missing one with a NullPointerException
 * that names it.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.CustomRecyclerView;

public final class ActivityZhentiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CustomRecyclerView, so the view under the rv id must be of that class for the cast in bind
   * to succeed.
   */
  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  /**
   * The view_temp id is bound as a ScrollView here; findViewById's result is cast to this type, so
   * the layout must use a ScrollView under that id.
   */
  @NonNull
  public final ScrollView viewTemp;

  /**
   * A nested binding; the child views of the include are reached through its fields, not through
   * this class.
   */
  @NonNull
  public final ViewNodataZhentiBinding zhentiLayout;

  @NonNull
  public final ShapeRelativeLayout zhentiListShangciBtn;

  @NonNull
  public final TextView zhentiListShangciTv;

  private ActivityZhentiListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rv, @NonNull ViewActivityTitleBinding titleLayout,
      @NonNull ScrollView viewTemp, @NonNull ViewNodataZhentiBinding zhentiLayout,
      @NonNull ShapeRelativeLayout zhentiListShangciBtn, @NonNull TextView zhentiListShangciTv) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.viewTemp = viewTemp;
    this.zhentiLayout = zhentiLayout;
    this.zhentiListShangciBtn = zhentiListShangciBtn;
    this.zhentiListShangciTv = zhentiListShangciTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhentiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhentiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the addView below does any attaching; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhenti_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhentiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id looked up, so after a break the error message below can name exactly
    // the view that was missing.
    missingId: {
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
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.view_temp;
      ScrollView viewTemp = rootView.findViewById(id);
      if (viewTemp == null) {
        break missingId;
      }

      id = R.id.zhentiLayout;
      // Like titleLayout, this include is found as a plain View and bound only when present; any
      // failure inside the nested bind is not caught here.
      View zhentiLayout = rootView.findViewById(id);
      if (zhentiLayout == null) {
        break missingId;
      }
      ViewNodataZhentiBinding binding_zhentiLayout = ViewNodataZhentiBinding.bind(zhentiLayout);

      id = R.id.zhenti_list_shangci_btn;
      ShapeRelativeLayout zhentiListShangciBtn = rootView.findViewById(id);
      if (zhentiListShangciBtn == null) {
        break missingId;
      }

      id = R.id.zhenti_list_shangci_tv;
      TextView zhentiListShangciTv = rootView.findViewById(id);
      if (zhentiListShangciTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityZhentiListBinding((LinearLayout) rootView, rv, binding_titleLayout,
          viewTemp, binding_zhentiLayout, zhentiListShangciBtn, zhentiListShangciTv);
    }
    // Example: if zhenti_list_shangci_tv is absent, the five earlier lookups succeeded and id
    // equals R.id.zhenti_list_shangci_tv, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
