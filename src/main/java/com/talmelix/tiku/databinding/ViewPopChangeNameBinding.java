/*
 * Binds the view_pop_change_name layout, whose root is a ShapeRelativeLayout holding three text
 * views, a close image and an edit field. inflate builds the tree and delegates to bind, which
 * resolves each child by ID in a fixed order and either returns a holder with all five or throws.
 * The holder keeps final references only; it adds no listeners or state.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.talmelix.tiku.R;

public final class ViewPopChangeNameBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogCommit;

  @NonNull
  public final ImageView userChangeNameClose;

  @NonNull
  public final EditText userChangeNameEdit;

  @NonNull
  public final TextView viewTemp;

  private ViewPopChangeNameBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView dialogCancle, @NonNull TextView dialogCommit,
      @NonNull ImageView userChangeNameClose, @NonNull EditText userChangeNameEdit,
      @NonNull TextView viewTemp) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogCommit = dialogCommit;
    this.userChangeNameClose = userChangeNameClose;
    this.userChangeNameEdit = userChangeNameEdit;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params; the root is attached afterwards, so a
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pop_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopChangeNameBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing; lookups stop at the first null, so only one missing ID is reported, e.g. with
    // both dialog_commit and view_temp absent the message names dialog_commit.
    int id;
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

      id = R.id.user_change_name_close;
      ImageView userChangeNameClose = rootView.findViewById(id);
      if (userChangeNameClose == null) {
        break missingId;
      }

      id = R.id.user_change_name_edit;
      EditText userChangeNameEdit = rootView.findViewById(id);
      if (userChangeNameEdit == null) {
        break missingId;
      }

      id = R.id.view_temp;
      TextView viewTemp = rootView.findViewById(id);
      if (viewTemp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ShapeRelativeLayout.
      return new ViewPopChangeNameBinding((ShapeRelativeLayout) rootView, dialogCancle,
          dialogCommit, userChangeNameClose, userChangeNameEdit, viewTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
