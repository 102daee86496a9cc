/*
 * Binds the activity_error layout to two required views, the btn_banben Button and the titleLayout
 * wrapper. The inflate overloads inflate the layout, attach it only on request, and hand it to
 * bind. Bind looks up each id and throws NullPointerException naming the first missing one. When
 * both are found it builds the instance through the private constructor.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain android.widget.Button; a view with id btn_banben of another class makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final Button btnBanben;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnBanben,
      @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.btnBanben = btnBanben;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_banben;
      Button btnBanben = rootView.findViewById(id);
      if (btnBanben == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // The root cast requires the top element of activity_error to be a LinearLayout.
      return new ActivityErrorBinding((LinearLayout) rootView, btnBanben, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
