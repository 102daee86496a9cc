/*
 * Binds the activity_safe layout to typed fields: an ImageView, two TextViews, two RelativeLayout
 * rows and the nested title section. inflate creates the view tree and passes its root to bind.
 * bind finds each view by id in a fixed order, wraps the title view in a ViewActivityTitleBinding,
 * and constructs the holder only when all six lookups succeed. Any missing id stops the sequence
 * and becomes a NullPointerException naming that id.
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

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityUserIconIv;

  @NonNull
  public final TextView activityUserKslsTv;

  @NonNull
  public final TextView activityUserSafeTv;

  /**
   * Typed as RelativeLayout, so the layout must declare btn_xieyi and btn_yinsi on RelativeLayout
   * elements or subclasses, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnXieyi;

  @NonNull
  public final RelativeLayout btnYinsi;

  /**
   * Holds the nested binding built from the view found under R.id.titleLayout, not that View
   * itself.
   */
  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivitySafeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityUserIconIv, @NonNull TextView activityUserKslsTv,
      @NonNull TextView activityUserSafeTv, @NonNull RelativeLayout btnXieyi,
      @NonNull RelativeLayout btnYinsi, @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.activityUserIconIv = activityUserIconIv;
    this.activityUserKslsTv = activityUserKslsTv;
    this.activityUserSafeTv = activityUserSafeTv;
    this.btnXieyi = btnXieyi;
    this.btnYinsi = btnYinsi;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here leaves the root without container layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.activity_user_safe_tv;
      TextView activityUserSafeTv = rootView.findViewById(id);
      if (activityUserSafeTv == null) {
        break missingId;
      }

      id = R.id.btn_xieyi;
      RelativeLayout btnXieyi = rootView.findViewById(id);
      if (btnXieyi == null) {
        break missingId;
      }

      id = R.id.btn_yinsi;
      RelativeLayout btnYinsi = rootView.findViewById(id);
      if (btnYinsi == null) {
        break missingId;
      }

      // The title lookup comes last here, so a missing icon, text view or row is reported before a
      // missing title section.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed a null view.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      return new ActivitySafeBinding((LinearLayout) rootView, activityUserIconIv,
          activityUserKslsTv, activityUserSafeTv, btnXieyi, btnYinsi, binding_titleLayout);
    }
    // With every view but btn_yinsi present, id is R.id.btn_yinsi when the block is left, so the
    // message names btn_yinsi and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
