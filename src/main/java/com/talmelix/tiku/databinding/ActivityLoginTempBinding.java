/*
 * Binds the activity_login_temp layout, whose RelativeLayout root holds two EditTexts, three
 * TextViews, a CommonTextView, a CheckBox, a plain View and the included title layout. The inflate
 * overloads inflate the layout and pass it to bind. bind looks up nine ids in a fixed order and
 * wraps the title view in a ViewActivityTitleBinding as soon as it is found. It builds the binding
 * only if every id resolves; otherwise the first missing id is reported through a
 * NullPointerException carrying its resource name.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;

public final class ActivityLoginTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityPhoneLoginMsgcodeEdit;

  @NonNull
  public final TextView activityPhoneLoginMsgcodeTv;

  @NonNull
  public final EditText activityPhoneLoginPhoneEdit;

  /**
   * Typed as the library's CommonTextView, so the view under btn_commit must be that class or a
   * subclass.
   */
  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView yinsizhengceBtn;

  @NonNull
  public final TextView yonghuxieyiBtn;

  private ActivityLoginTempBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityPhoneLoginMsgcodeEdit,
      @NonNull TextView activityPhoneLoginMsgcodeTv, @NonNull EditText activityPhoneLoginPhoneEdit,
      @NonNull CommonTextView btnCommit, @NonNull CheckBox checkbox,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull View topView,
      @NonNull TextView yinsizhengceBtn, @NonNull TextView yonghuxieyiBtn) {
    this.rootView = rootView;
    this.activityPhoneLoginMsgcodeEdit = activityPhoneLoginMsgcodeEdit;
    this.activityPhoneLoginMsgcodeTv = activityPhoneLoginMsgcodeTv;
    this.activityPhoneLoginPhoneEdit = activityPhoneLoginPhoneEdit;
    this.btnCommit = btnCommit;
    this.checkbox = checkbox;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.yinsizhengceBtn = yinsizhengceBtn;
    this.yonghuxieyiBtn = yonghuxieyiBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. attachToRoot stays false, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_login_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. Example: if checkbox is missing, the four earlier ids
    // resolve, the break fires with id equal to R.id.checkbox, and titleLayout is never bound.
    missingId: {
      id = R.id.activity_phone_login_msgcode_edit;
      EditText activityPhoneLoginMsgcodeEdit = rootView.findViewById(id);
      if (activityPhoneLoginMsgcodeEdit == null) {
        break missingId;
      }

      id = R.id.activity_phone_login_msgcode_tv;
      TextView activityPhoneLoginMsgcodeTv = rootView.findViewById(id);
      if (activityPhoneLoginMsgcodeTv == null) {
        break missingId;
      }

      id = R.id.activity_phone_login_phone_edit;
      EditText activityPhoneLoginPhoneEdit = rootView.findViewById(id);
      if (activityPhoneLoginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      // The result of findViewById is cast to CommonTextView on assignment. A view of another
      // class under this id therefore throws ClassCastException instead of breaking out.
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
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
      // Runs before top_view and the two trailing text views are looked up, so anything thrown by
      // the nested bind surfaces ahead of a missing-id report for those three.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.yinsizhengce_btn;
      TextView yinsizhengceBtn = rootView.findViewById(id);
      if (yinsizhengceBtn == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi_btn;
      TextView yonghuxieyiBtn = rootView.findViewById(id);
      if (yonghuxieyiBtn == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; getRoot later returns this same object.
      return new ActivityLoginTempBinding((RelativeLayout) rootView, activityPhoneLoginMsgcodeEdit,
          activityPhoneLoginMsgcodeTv, activityPhoneLoginPhoneEdit, btnCommit, checkbox,
          binding_titleLayout, topView, yinsizhengceBtn, yonghuxieyiBtn);
    }
    // id still holds the last value assigned before the break, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
