/*
 * Exposes the fragment_home_1 layout, with a LinearLayout root, as typed fields: a switch image, a
 * TabLayout, the titleLayout include, the top_view view and a ViewPager. inflate creates the tree
 * and calls bind. bind checks the five ids in order, wraps the titleLayout include as a
 * ViewActivityTitle3Binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talmelix.tiku.R;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kemuSwitchIv;

  @NonNull
  public final TabLayout tab;

  /**
   * This holds the included title layout's binding object, not the included view.
   */
  @NonNull
  public final ViewActivityTitle3Binding titleLayout;

  /**
   * Typed only as View; bind checks that it exists but not what type it is.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHome1Binding(@NonNull LinearLayout rootView, @NonNull ImageView kemuSwitchIv,
      @NonNull TabLayout tab, @NonNull ViewActivityTitle3Binding titleLayout, @NonNull View topView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.kemuSwitchIv = kemuSwitchIv;
    this.tab = tab;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, and attaching is done by hand afterwards. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.kemu_switch_iv;
      ImageView kemuSwitchIv = rootView.findViewById(id);
      if (kemuSwitchIv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // A missing include is caught by this null check and reported under titleLayout's id before
      // ViewActivityTitle3Binding.bind runs.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitle3Binding binding_titleLayout = ViewActivityTitle3Binding.bind(titleLayout);

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHome1Binding((LinearLayout) rootView, kemuSwitchIv, tab,
          binding_titleLayout, topView, viewPager);
    }
    // id still holds the id whose lookup failed. For example, a missing viewPager is reported only
    // after the other four ids have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
