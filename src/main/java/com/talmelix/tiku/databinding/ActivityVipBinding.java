/*
 * Wraps the views of the activity_vip layout as final fields: two commit TextViews, a CheckBox,
 * several other TextViews and the title view. Both inflate overloads end in bind, which searches
 * for nine views in a fixed order, wraps the title view in a ViewActivityTitleBinding, and calls
 * the private constructor only after all of them are found. The first missing view decides the
 * exception message.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnCommit2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final TextView yonghuxieyiBtn;

  @NonNull
  public final TextView zhifuKemuTv;

  @NonNull
  public final TextView zhifuTempTv1;

  @NonNull
  public final TextView zhifuUserTv;

  @NonNull
  public final TextView zhifujineTv;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnCommit2, @NonNull CheckBox checkbox,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull TextView yonghuxieyiBtn,
      @NonNull TextView zhifuKemuTv, @NonNull TextView zhifuTempTv1, @NonNull TextView zhifuUserTv,
      @NonNull TextView zhifujineTv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCommit2 = btnCommit2;
    this.checkbox = checkbox;
    this.titleLayout = titleLayout;
    this.yonghuxieyiBtn = yonghuxieyiBtn;
    this.zhifuKemuTv = zhifuKemuTv;
    this.zhifuTempTv1 = zhifuTempTv1;
    this.zhifuUserTv = zhifuUserTv;
    this.zhifujineTv = zhifujineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does so only when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both btn_commit and checkbox is reported as
      // missing btn_commit.
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_commit2;
      TextView btnCommit2 = rootView.findViewById(id);
      if (btnCommit2 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the title view is found, before the five lookups that follow
      // it.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.yonghuxieyi_btn;
      TextView yonghuxieyiBtn = rootView.findViewById(id);
      if (yonghuxieyiBtn == null) {
        break missingId;
      }

      id = R.id.zhifu_kemu_tv;
      TextView zhifuKemuTv = rootView.findViewById(id);
      if (zhifuKemuTv == null) {
        break missingId;
      }

      id = R.id.zhifu_temp_tv1;
      TextView zhifuTempTv1 = rootView.findViewById(id);
      if (zhifuTempTv1 == null) {
        break missingId;
      }

      id = R.id.zhifu_user_tv;
      TextView zhifuUserTv = rootView.findViewById(id);
      if (zhifuUserTv == null) {
        break missingId;
      }

      id = R.id.zhifujine_tv;
      TextView zhifujineTv = rootView.findViewById(id);
      if (zhifujineTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the last check before construction.
      return new ActivityVipBinding((LinearLayout) rootView, btnCommit, btnCommit2, checkbox,
          binding_titleLayout, yonghuxieyiBtn, zhifuKemuTv, zhifuTempTv1, zhifuUserTv, zhifujineTv);
    }
    // getResourceName gives the package, type and entry name. For example, if only the last lookup
    // failed, the message holds the full name of zhifujine_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
