/*
 * Wraps the views of the activity_userinfo layout as typed final fields: an ImageView, several
 * TextViews, two RelativeLayouts, a CommonTextView from the com.allen.library package and the
 * title view. Both inflate overloads end in bind, which finds each view by id in a fixed order and
 * passes them all to the private constructor. The title view is wrapped in its own
 * ViewActivityTitleBinding before the remaining lookups continue, so a missing title stops binding
 * before the later TextViews are checked. Every field is assigned once and never changes.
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

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityUserIconIv;

  @NonNull
  public final TextView activityUserKslsTv;

  @NonNull
  public final TextView activityUserNameTv;

  @NonNull
  public final RelativeLayout activityUserSafeTv;

  @NonNull
  public final TextView activityUserTelTv;

  /**
   * Typed as CommonTextView, so the btn_commit view in the layout must be of that class, or the
   * assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final RelativeLayout clearData;

  @NonNull
  public final TextView kefuBtn;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final TextView yijianfankuiBtn;

  @NonNull
  public final TextView zhanghuzhuxiaoBtn;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityUserIconIv, @NonNull TextView activityUserKslsTv,
      @NonNull TextView activityUserNameTv, @NonNull RelativeLayout activityUserSafeTv,
      @NonNull TextView activityUserTelTv, @NonNull CommonTextView btnCommit,
      @NonNull RelativeLayout clearData, @NonNull TextView kefuBtn,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull TextView yijianfankuiBtn,
      @NonNull TextView zhanghuzhuxiaoBtn) {
    this.rootView = rootView;
    this.activityUserIconIv = activityUserIconIv;
    this.activityUserKslsTv = activityUserKslsTv;
    this.activityUserNameTv = activityUserNameTv;
    this.activityUserSafeTv = activityUserSafeTv;
    this.activityUserTelTv = activityUserTelTv;
    this.btnCommit = btnCommit;
    this.clearData = clearData;
    this.kefuBtn = kefuBtn;
    this.titleLayout = titleLayout;
    this.yijianfankuiBtn = yijianfankuiBtn;
    this.zhanghuzhuxiaoBtn = zhanghuzhuxiaoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent is used only for layout
    // parameters. When attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup means that, after a break, id names exactly the view that
      // was not found.
      id = R.id.activity_user_icon_iv;
      ImageView activityUserIconIv = rootView.findViewById(id);
      if (activityUserIconIv == null) {
        break missingId;
      }

      id = R.id.activity_user_ksls_tv;
      TextView activityUserKslsTv = rootView.findViewById(id);
      if (activityUserKslsTv == null) {
        break missingId;
      }

      id = R.id.activity_user_name_tv;
      TextView activityUserNameTv = rootView.findViewById(id);
      if (activityUserNameTv == null) {
        break missingId;
      }

      id = R.id.activity_user_safe_tv;
      RelativeLayout activityUserSafeTv = rootView.findViewById(id);
      if (activityUserSafeTv == null) {
        break missingId;
      }

      id = R.id.activity_user_tel_tv;
      TextView activityUserTelTv = rootView.findViewById(id);
      if (activityUserTelTv == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.clear_data;
      RelativeLayout clearData = rootView.findViewById(id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.kefu_btn;
      TextView kefuBtn = rootView.findViewById(id);
      if (kefuBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title view is found, so its own work runs
      // before yijianfankui_btn and zhanghuzhuxiao_btn are searched for.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.yijianfankui_btn;
      TextView yijianfankuiBtn = rootView.findViewById(id);
      if (yijianfankuiBtn == null) {
        break missingId;
      }

      id = R.id.zhanghuzhuxiao_btn;
      TextView zhanghuzhuxiaoBtn = rootView.findViewById(id);
      if (zhanghuzhuxiaoBtn == null) {
        break missingId;
      }

      return new ActivityUserinfoBinding((LinearLayout) rootView, activityUserIconIv,
          activityUserKslsTv, activityUserNameTv, activityUserSafeTv, activityUserTelTv, btnCommit,
          clearData, kefuBtn, binding_titleLayout, yijianfankuiBtn, zhanghuzhuxiaoBtn);
    }
    // Turns the numeric id into its resource name. For instance, if every view up to kefu_btn is
    // found but titleLayout is missing, the message ends with the name for R.id.titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
