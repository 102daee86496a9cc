/*
 * Holds typed references to the RecyclerView, the SwitchCompat and the included title layout of
 * activity_zhangjie. An instance is built either by inflating that layout or by binding an
 * existing root. bind looks up the three ids in turn and throws a NullPointerException naming the
 * first one it cannot find, so a returned object always has every field set.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityZhangjieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityZhangjieBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwitchCompat switchBtn, @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.switchBtn = switchBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhangjieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhangjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhangjie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhangjieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the id of the failed lookup, which the code after this block turns
    // into a resource name for the error message.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchCompat switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound only after its View is found, so the nested bind never receives null.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityZhangjieBinding((LinearLayout) rootView, rv, switchBtn,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
