/*
 * Binds the activity_luodi layout: two CommonTextViews and a LinearLayout under a RelativeLayout
 * root. Both inflate overloads end in bind. bind looks up btn_commit, btn_commit2 and iv_commit in
 * that order and returns the binding, or throws a NullPointerException naming the first of them
 * that is missing.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;

public final class ActivityLuodiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final CommonTextView btnCommit2;

  /**
   * Typed as LinearLayout; the view under iv_commit must be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout ivCommit;

  private ActivityLuodiBinding(@NonNull RelativeLayout rootView, @NonNull CommonTextView btnCommit,
      @NonNull CommonTextView btnCommit2, @NonNull LinearLayout ivCommit) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCommit2 = btnCommit2;
    this.ivCommit = ivCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuodiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_luodi, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuodiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If btn_commit and btn_commit2 are both missing, only btn_commit is reported, since the first
    // miss ends the block.
    missingId: {
      id = R.id.btn_commit;
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_commit2;
      CommonTextView btnCommit2 = rootView.findViewById(id);
      if (btnCommit2 == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      LinearLayout ivCommit = rootView.findViewById(id);
      if (ivCommit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ActivityLuodiBinding((RelativeLayout) rootView, btnCommit, btnCommit2, ivCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
