/*
 * Binds the dialog_vip_kaitong layout, exposing its root ShapeLinearLayout and two required
 * TextViews, tv_confirm and tv_confirm2. The inflate overloads build the tree and call bind. bind
 * looks up both ids in order and creates the binding only when each exists. Otherwise it throws
 * naming the first absent id, so both fields are always set on a returned instance.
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

public final class DialogVipKaitongBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirm2;

  private DialogVipKaitongBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirm2) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvConfirm2 = tvConfirm2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipKaitongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipKaitongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_kaitong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipKaitongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if both views are absent the error names tv_confirm, the
      // first one searched.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm2;
      TextView tvConfirm2 = rootView.findViewById(id);
      if (tvConfirm2 == null) {
        break missingId;
      }

      // The cast requires the root element to be a ShapeLinearLayout; otherwise
      // ClassCastException.
      return new DialogVipKaitongBinding((ShapeLinearLayout) rootView, tvConfirm, tvConfirm2);
    }
    // Resolves the failing id to a name such as "<package>:id/tv_confirm2" so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
