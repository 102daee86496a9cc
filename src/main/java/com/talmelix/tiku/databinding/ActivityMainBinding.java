/*
 * Binds the activity_main layout: a LinearLayout root with two TextViews, a LinearLayout and a
 * FrameLayout. The inflate overloads inflate the layout and pass it to bind. bind resolves
 * home_btn, home_temp2, main2_fragment and wode_btn in that order and builds the binding once all
 * four are found. The first absent id is reported by name in a NullPointerException.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeBtn;

  @NonNull
  public final LinearLayout homeTemp2;

  /**
   * The binding only holds a reference to this FrameLayout; nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout main2Fragment;

  @NonNull
  public final TextView wodeBtn;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView homeBtn,
      @NonNull LinearLayout homeTemp2, @NonNull FrameLayout main2Fragment,
      @NonNull TextView wodeBtn) {
    this.rootView = rootView;
    this.homeBtn = homeBtn;
    this.homeTemp2 = homeTemp2;
    this.main2Fragment = main2Fragment;
    this.wodeBtn = wodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the return value is the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking main2_fragment passes the first two checks, then breaks with id
    // equal to R.id.main2_fragment; wode_btn is not looked up.
    missingId: {
      id = R.id.home_btn;
      TextView homeBtn = rootView.findViewById(id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.home_temp2;
      LinearLayout homeTemp2 = rootView.findViewById(id);
      if (homeTemp2 == null) {
        break missingId;
      }

      id = R.id.main2_fragment;
      FrameLayout main2Fragment = rootView.findViewById(id);
      if (main2Fragment == null) {
        break missingId;
      }

      id = R.id.wode_btn;
      TextView wodeBtn = rootView.findViewById(id);
      if (wodeBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new ActivityMainBinding((LinearLayout) rootView, homeBtn, homeTemp2, main2Fragment,
          wodeBtn);
    }
    // id holds the last id set before the break, the one for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
