/*
 * Holds typed references to the views of the activity_phone_login layout: two EditText fields,
 * three TextViews, a CommonTextView, a CheckBox and a plain top view. Both inflate overloads end
 * in bind, which resolves all eight ids in a fixed order. It either returns the filled holder or
 * throws on the first id it cannot find. Every field is final and checked before construction, so
 * once bind returns, callers can read any view without null checks.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityPhoneLoginMsgcodeEdit;

  @NonNull
  public final TextView activityPhoneLoginMsgcodeTv;

  @NonNull
  public final EditText activityPhoneLoginPhoneEdit;

  /**
   * Typed as CommonTextView, so the btn_commit entry in the layout must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView yinsizhengceBtn;

  @NonNull
  public final TextView yonghuxieyiBtn;

  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityPhoneLoginMsgcodeEdit,
      @NonNull TextView activityPhoneLoginMsgcodeTv,
      @NonNull EditText activityPhoneLoginPhoneEdit, @NonNull CommonTextView btnCommit,
      @NonNull CheckBox checkbox, @NonNull View topView, @NonNull TextView yinsizhengceBtn,
      @NonNull TextView yonghuxieyiBtn) {
    this.rootView = rootView;
    this.activityPhoneLoginMsgcodeEdit = activityPhoneLoginMsgcodeEdit;
    this.activityPhoneLoginMsgcodeTv = activityPhoneLoginMsgcodeTv;
    this.activityPhoneLoginPhoneEdit = activityPhoneLoginPhoneEdit;
    this.btnCommit = btnCommit;
    this.checkbox = checkbox;
    this.topView = topView;
    this.yinsizhengceBtn = yinsizhengceBtn;
    this.yonghuxieyiBtn = yonghuxieyiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps one path for both cases; attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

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

      // Each local is non-null here because every lookup above breaks out on null; the
      // LinearLayout cast requires the layout root to be a LinearLayout.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, activityPhoneLoginMsgcodeEdit,
          activityPhoneLoginMsgcodeTv, activityPhoneLoginPhoneEdit, btnCommit, checkbox, topView,
          yinsizhengceBtn, yonghuxieyiBtn);
    }
    // If the two message-code views and the phone field are found but btn_commit is missing, id
    // still equals R.id.btn_commit, the later lookups never run, and the message names btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
