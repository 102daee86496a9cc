/*
 * Binds the view_zuoti_jishi layout: a LinearLayout root with a text view and an image view.
 * inflate builds the tree and calls bind, which finds the two children by ID and returns a holder
 * or throws naming the first missing one. The zuotiZantingLayout field is the root itself, so it
 * and getRoot() return the same object.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ViewZuotiJishiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zuotiTimeTv;

  @NonNull
  public final ImageView zuotiZantingIv;

  /**
   * Not a separate child: bind casts rootView again, so changing this view's visibility or
   * listeners acts on the whole layout.
   */
  @NonNull
  public final LinearLayout zuotiZantingLayout;

  private ViewZuotiJishiBinding(@NonNull LinearLayout rootView, @NonNull TextView zuotiTimeTv,
      @NonNull ImageView zuotiZantingIv, @NonNull LinearLayout zuotiZantingLayout) {
    this.rootView = rootView;
    this.zuotiTimeTv = zuotiTimeTv;
    this.zuotiZantingIv = zuotiZantingIv;
    this.zuotiZantingLayout = zuotiZantingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZuotiJishiBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZuotiJishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_zuoti_jishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZuotiJishiBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are checked; zuotiZantingLayout needs no lookup because it is the root.
    missingId: {
      id = R.id.zuoti_time_tv;
      TextView zuotiTimeTv = rootView.findViewById(id);
      if (zuotiTimeTv == null) {
        break missingId;
      }

      id = R.id.zuoti_zanting_iv;
      ImageView zuotiZantingIv = rootView.findViewById(id);
      if (zuotiZantingIv == null) {
        break missingId;
      }

      LinearLayout zuotiZantingLayout = (LinearLayout) rootView;

      return new ViewZuotiJishiBinding((LinearLayout) rootView, zuotiTimeTv, zuotiZantingIv,
          zuotiZantingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
