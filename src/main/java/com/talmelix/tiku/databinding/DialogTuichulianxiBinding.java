/*
 * Binds the dialog_tuichulianxi layout, exposing its root ShapeRelativeLayout and four required
 * TextViews. It uses the same four ids as DialogTijiaoBinding, but against its own layout. inflate
 * creates the tree and passes its root to bind. bind checks tv_cancel, tv_confirm, tv_content and
 * tv_title in that order, and builds the instance only if every one is found. Otherwise it throws,
 * naming the first absent id.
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

public final class DialogTuichulianxiBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which guarantees that each argument is non-null.
   */
  private DialogTuichulianxiBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuichulianxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuichulianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tuichulianxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuichulianxiBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first lookup that failed, so the lookup order decides which view
    // the error names when several are missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a ShapeRelativeLayout; otherwise
      // ClassCastException.
      return new DialogTuichulianxiBinding((ShapeRelativeLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // Only reached through a break; the id's resource name, such as "<package>:id/tv_cancel", goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
