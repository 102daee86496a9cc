/*
 * Binds the activity_lunbo layout: a RelativeLayout root holding three indicator ImageViews, a
 * TextView, a SlidingTabLayout from the flyco tab library, a LinearLayout and a ViewPager. inflate
 * produces the view tree and hands it to bind. bind resolves seven ids in order and returns the
 * binding only when all are present; otherwise it throws with the resource name of the first
 * missing id. No nested binding is involved: every field is a direct view reference.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talmelix.tiku.R;

public final class ActivityLunboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicatorIv1;

  @NonNull
  public final ImageView indicatorIv2;

  @NonNull
  public final ImageView indicatorIv3;

  @NonNull
  public final TextView lbBtn;

  /**
   * Declared as the library's SlidingTabLayout, so the view at lb_sliding_tab must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SlidingTabLayout lbSlidingTab;

  @NonNull
  public final LinearLayout lbTemp;

  /**
   * This is the androidx.viewpager ViewPager; a ViewPager2 under this id is not a subclass and
   * would fail the cast in bind.
   */
  @NonNull
  public final ViewPager lbViewpager;

  private ActivityLunboBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indicatorIv1, @NonNull ImageView indicatorIv2,
      @NonNull ImageView indicatorIv3, @NonNull TextView lbBtn,
      @NonNull SlidingTabLayout lbSlidingTab, @NonNull LinearLayout lbTemp,
      @NonNull ViewPager lbViewpager) {
    this.rootView = rootView;
    this.indicatorIv1 = indicatorIv1;
    this.indicatorIv2 = indicatorIv2;
    this.indicatorIv3 = indicatorIv3;
    this.lbBtn = lbBtn;
    this.lbSlidingTab = lbSlidingTab;
    this.lbTemp = lbTemp;
    this.lbViewpager = lbViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching below keeps the return value equal to the inflated root.
    View root = inflater.inflate(R.layout.activity_lunbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with indicator_iv3 missing, the first two ImageViews resolve, the break leaves id
    // at R.id.indicator_iv3, and lb_btn onward is not searched.
    missingId: {
      id = R.id.indicator_iv1;
      ImageView indicatorIv1 = rootView.findViewById(id);
      if (indicatorIv1 == null) {
        break missingId;
      }

      id = R.id.indicator_iv2;
      ImageView indicatorIv2 = rootView.findViewById(id);
      if (indicatorIv2 == null) {
        break missingId;
      }

      id = R.id.indicator_iv3;
      ImageView indicatorIv3 = rootView.findViewById(id);
      if (indicatorIv3 == null) {
        break missingId;
      }

      id = R.id.lb_btn;
      TextView lbBtn = rootView.findViewById(id);
      if (lbBtn == null) {
        break missingId;
      }

      id = R.id.lb_sliding_tab;
      // The assignment casts the found view. A view of another type raises ClassCastException, not
      // the missing-view exception.
      SlidingTabLayout lbSlidingTab = rootView.findViewById(id);
      if (lbSlidingTab == null) {
        break missingId;
      }

      id = R.id.lb_temp;
      LinearLayout lbTemp = rootView.findViewById(id);
      if (lbTemp == null) {
        break missingId;
      }

      id = R.id.lb_viewpager;
      ViewPager lbViewpager = rootView.findViewById(id);
      if (lbViewpager == null) {
        break missingId;
      }

      // The RelativeLayout cast ties this binding to a layout whose root is that type.
      return new ActivityLunboBinding((RelativeLayout) rootView, indicatorIv1, indicatorIv2,
          indicatorIv3, lbBtn, lbSlidingTab, lbTemp, lbViewpager);
    }
    // Builds the message from the resource name so logs show which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
