/*
 * Binds the dialog_jiexi_success layout, exposing its root ShapeLinearLayout and one required
 * TextView. The inflate overloads create the tree and pass the root to bind. bind looks up
 * tv_confirm2 and then either builds the binding or throws with that id's resource name. No
 * instance ever exists with tvConfirm2 unset.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.talmelix.tiku.R;

public final class DialogJiexiSuccessBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvConfirm2;

  private DialogJiexiSuccessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvConfirm2) {
    this.rootView = rootView;
    this.tvConfirm2 = tvConfirm2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiexiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiexiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens just below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_jiexi_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiexiSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id a break can report is tv_confirm2.
      id = R.id.tv_confirm2;
      TextView tvConfirm2 = rootView.findViewById(id);
      if (tvConfirm2 == null) {
        break missingId;
      }

      // The cast needs the root element to be a ShapeLinearLayout; otherwise ClassCastException.
      return new DialogJiexiSuccessBinding((ShapeLinearLayout) rootView, tvConfirm2);
    }
    // Resolves the id to a name such as "<package>:id/tv_confirm2" so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
