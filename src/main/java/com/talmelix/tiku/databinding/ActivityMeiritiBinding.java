/*
 * Wraps the activity_meiriti layout in a typed holder for its tab strip, title section and
 * ViewPager. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each required view by id, wraps the title view in a ViewActivityTitleBinding and builds the
 * holder, and callers may also call bind directly on an existing root.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talmelix.tiku.R;

public final class ActivityMeiritiBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which casts it to LinearLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMeiritiBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeiritiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeiritiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout parameters from it, but with false so
    // it does not attach the view; attaching is done below, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_meiriti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeiritiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMeiritiBinding((LinearLayout) rootView, tab, binding_titleLayout,
          viewPager);
    }
    // Reached only through a break, so id holds the first missing view; with tab and titleLayout
    // found but viewPager absent, the message ends in a name of the form package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
