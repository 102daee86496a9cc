/*
 * Binds the dialog_share_wx layout, exposing its root LinearLayout and two required TextViews.
 * inflate creates the tree and calls bind. bind looks up share_pyq_btn and then share_wx_btn, and
 * constructs the binding only when both are found. Otherwise bind throws, naming the first absent
 * id, so a returned binding always has both buttons set.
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

public final class DialogShareWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sharePyqBtn;

  @NonNull
  public final TextView shareWxBtn;

  private DialogShareWxBinding(@NonNull LinearLayout rootView, @NonNull TextView sharePyqBtn,
      @NonNull TextView shareWxBtn) {
    this.rootView = rootView;
    this.sharePyqBtn = sharePyqBtn;
    this.shareWxBtn = shareWxBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_share_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the id currently being searched, so a break reports share_pyq_btn if it is
      // missing, even when share_wx_btn is missing too.
      id = R.id.share_pyq_btn;
      TextView sharePyqBtn = rootView.findViewById(id);
      if (sharePyqBtn == null) {
        break missingId;
      }

      id = R.id.share_wx_btn;
      TextView shareWxBtn = rootView.findViewById(id);
      if (shareWxBtn == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout; a different root throws
      // ClassCastException.
      return new DialogShareWxBinding((LinearLayout) rootView, sharePyqBtn, shareWxBtn);
    }
    // Only reached through a break; turns the id into a resource name such as
    // "<package>:id/share_wx_btn" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
