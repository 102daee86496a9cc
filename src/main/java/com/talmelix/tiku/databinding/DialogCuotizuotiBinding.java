/*
 * Binds the dialog_cuotizuoti layout, whose root is a ShapeRelativeLayout, exposing two TextViews
 * found by id plus the root itself under a second name. inflate builds the tree and calls bind.
 * bind looks up dialog_cancle and then dialog_commit, and constructs the binding only when both
 * exist. If either is missing, bind throws naming the first absent one.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.talmelix.tiku.R;

public final class DialogCuotizuotiBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogCommit;

  /**
   * The same object as rootView. bind takes it from the root rather than by id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final ShapeRelativeLayout homeBtn21;

  private DialogCuotizuotiBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView dialogCancle, @NonNull TextView dialogCommit,
      @NonNull ShapeRelativeLayout homeBtn21) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogCommit = dialogCommit;
    this.homeBtn21 = homeBtn21;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCuotizuotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCuotizuotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachment happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cuotizuoti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCuotizuotiBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves the first missing one for the error
    // message.
    missingId: {
      id = R.id.dialog_cancle;
      TextView dialogCancle = rootView.findViewById(id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_commit;
      TextView dialogCommit = rootView.findViewById(id);
      if (dialogCommit == null) {
        break missingId;
      }

      // The root is cast directly because it is itself the home button; a root of any other type
      // throws ClassCastException.
      ShapeRelativeLayout homeBtn21 = (ShapeRelativeLayout) rootView;

      return new DialogCuotizuotiBinding((ShapeRelativeLayout) rootView, dialogCancle, dialogCommit,
          homeBtn21);
    }
    // Only reached through a break; resolves the id to a name such as "<package>:id/dialog_commit"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
