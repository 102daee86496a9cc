/*
 * Binds the view_zuotitigan layout to typed fields for three ImageViews and four TextViews.
 * inflate builds the view tree from the layout and passes its root to bind, which finds each child
 * by id and stores them with the root LinearLayout in an immutable holder. Callers either inflate
 * new views or call bind on a root they already hold, then use getRoot to place or show that root.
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

/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through bind, directly or via inflate.
 */
public final class ViewZuotitiganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zuotitiganContentIv1;

  @NonNull
  public final ImageView zuotitiganContentIv2;

  @NonNull
  public final ImageView zuotitiganContentIv3;

  @NonNull
  public final TextView zuotitiganContentTv;

  @NonNull
  public final TextView zuotitiganContentTv2;

  @NonNull
  public final TextView zuotitiganContentTv3;

  @NonNull
  public final TextView zuotitiganContentTv4;

  private ViewZuotitiganBinding(@NonNull LinearLayout rootView, @NonNull ImageView zuotitiganContentIv1,
      @NonNull ImageView zuotitiganContentIv2, @NonNull ImageView zuotitiganContentIv3,
      @NonNull TextView zuotitiganContentTv, @NonNull TextView zuotitiganContentTv2,
      @NonNull TextView zuotitiganContentTv3, @NonNull TextView zuotitiganContentTv4) {
    this.rootView = rootView;
    this.zuotitiganContentIv1 = zuotitiganContentIv1;
    this.zuotitiganContentIv2 = zuotitiganContentIv2;
    this.zuotitiganContentIv3 = zuotitiganContentIv3;
    this.zuotitiganContentTv = zuotitiganContentTv;
    this.zuotitiganContentTv2 = zuotitiganContentTv2;
    this.zuotitiganContentTv3 = zuotitiganContentTv3;
    this.zuotitiganContentTv4 = zuotitiganContentTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZuotitiganBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, so the layout's own layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZuotitiganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent is used
    // only to build layout params. Attaching here would make inflate return the parent instead of
    // the layout root, and bind would then search the wrong view; the addView below attaches it
    // instead.
    View root = inflater.inflate(R.layout.view_zuotitigan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZuotitiganBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was not found, so
    // the code after the block can name it. A full match returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.zuotitigan_content_iv1;
      ImageView zuotitiganContentIv1 = rootView.findViewById(id);
      if (zuotitiganContentIv1 == null) {
        break missingId;
      }

      id = R.id.zuotitigan_content_iv2;
      ImageView zuotitiganContentIv2 = rootView.findViewById(id);
      if (zuotitiganContentIv2 == null) {
        break missingId;
      }

      id = R.id.zuotitigan_content_iv3;
      ImageView zuotitiganContentIv3 = rootView.findViewById(id);
      if (zuotitiganContentIv3 == null) {
        break missingId;
      }

      id = R.id.zuotitigan_content_tv;
      TextView zuotitiganContentTv = rootView.findViewById(id);
      if (zuotitiganContentTv == null) {
        break missingId;
      }

      id = R.id.zuotitigan_content_tv2;
      TextView zuotitiganContentTv2 = rootView.findViewById(id);
      if (zuotitiganContentTv2 == null) {
        break missingId;
      }

      id = R.id.zuotitigan_content_tv3;
      TextView zuotitiganContentTv3 = rootView.findViewById(id);
      if (zuotitiganContentTv3 == null) {
        break missingId;
      }

      id = R.id.zuotitigan_content_tv4;
      TextView zuotitiganContentTv4 = rootView.findViewById(id);
      if (zuotitiganContentTv4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewZuotitiganBinding((LinearLayout) rootView, zuotitiganContentIv1,
          zuotitiganContentIv2, zuotitiganContentIv3, zuotitiganContentTv, zuotitiganContentTv2,
          zuotitiganContentTv3, zuotitiganContentTv4);
    }
    // getResourceName gives the full package:type/entry form, so a missing third text view is
    // reported as com.talmelix.tiku:id/zuotitigan_content_tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
