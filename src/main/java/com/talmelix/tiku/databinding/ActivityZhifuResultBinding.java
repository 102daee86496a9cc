/*
 * Gives typed access to the two TextViews of activity_zhifu_result, btnCommit and priceTv, under a
 * LinearLayout root; bind finds both by id and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityZhifuResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_commit is a plain TextView here, while ActivityXuanzeAnquanBinding binds the same id as a
   * CommonTextView; each binding casts the lookup to the type its own layout needs.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView priceTv;

  private ActivityZhifuResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhifuResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhifuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the addView below attaches the root only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zhifu_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhifuResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if price_tv is absent, btnCommit was found, id now equals R.id.price_tv, and the
    // break sends that id to the error message below.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityZhifuResultBinding((LinearLayout) rootView, btnCommit, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
