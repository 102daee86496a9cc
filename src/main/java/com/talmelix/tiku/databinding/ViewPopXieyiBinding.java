/*
 * Binds the view_pop_xieyi layout: a ShapeRelativeLayout root holding two text views, a
 * LinearLayout and a WebView. inflate builds the tree and hands the root to bind, which resolves
 * the four children by ID in order and either returns a holder or throws. bind only looks views
 * up; it configures nothing on the WebView, so settings and content loading are left to whoever
 * holds the binding.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.talmelix.tiku.R;

public final class ViewPopXieyiBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogCommit;

  @NonNull
  public final LinearLayout xieyiTemp;

  @NonNull
  public final WebView xieyiWebView;

  private ViewPopXieyiBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView dialogCancle, @NonNull TextView dialogCommit,
      @NonNull LinearLayout xieyiTemp, @NonNull WebView xieyiWebView) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogCommit = dialogCommit;
    this.xieyiTemp = xieyiTemp;
    this.xieyiWebView = xieyiWebView;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root pick up layout params from parent without
    // being attached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pop_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopXieyiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialog_cancle and dialog_commit are the same ID names used by ViewPopChangeNameBinding;
      // findViewById only searches this root's subtree, so the shared names do not collide.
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

      id = R.id.xieyi_temp;
      LinearLayout xieyiTemp = rootView.findViewById(id);
      if (xieyiTemp == null) {
        break missingId;
      }

      id = R.id.xieyi_webView;
      WebView xieyiWebView = rootView.findViewById(id);
      if (xieyiWebView == null) {
        break missingId;
      }

      return new ViewPopXieyiBinding((ShapeRelativeLayout) rootView, dialogCancle, dialogCommit,
          xieyiTemp, xieyiWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
