/*
 * Gives typed access to the activity_scj layout's tab strip, title section, top view and
 * ViewPager2. inflate builds the tree and hands the root to bind. bind resolves the four ids in
 * order, wraps the title view in its own binding, and returns the holder or throws on the first
 * missing id.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talmelix.tiku.R;

public final class ActivityScjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  @NonNull
  public final View topView;

  /**
   * A ViewPager2, unlike the ViewPager in the activity_meiriti holder, so its adapter must be a
   * RecyclerView.Adapter rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityScjBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ViewActivityTitleBinding titleLayout, @NonNull View topView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static ActivityScjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScjBinding bind(@NonNull View rootView) {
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
      // The title view is wrapped before top_view is checked, so if the nested bind throws,
      // top_view and viewPager are never looked up.
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast requires the root of activity_scj to be a LinearLayout; any other
      // root type throws ClassCastException.
      return new ActivityScjBinding((LinearLayout) rootView, tab, binding_titleLayout, topView,
          viewPager);
    }
    // For example, with tab, titleLayout and top_view present but viewPager missing, id still
    // holds R.id.viewPager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
