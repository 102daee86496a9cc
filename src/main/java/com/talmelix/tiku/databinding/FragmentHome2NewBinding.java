/*
 * Binds the fragment_home_2_new layout, whose root is a ScrollView, to twelve typed view fields.
 * inflate creates the tree and hands its root to bind. bind looks up the ids in a fixed order,
 * stops at the first one not found, and throws a NullPointerException naming it. The holder is
 * constructed only after all twelve lookups succeed. There are no included layouts, so each field
 * is a view found directly under the root.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.talmelix.tiku.R;

public final class FragmentHome2NewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Only four of the activity_wode_tv ids are required here: 3, 4, 5 and 8. A layout that lacks
   * tv1, tv2, tv6 or tv7 still binds.
   */
  @NonNull
  public final SuperTextView activityWodeTv3;

  @NonNull
  public final SuperTextView activityWodeTv4;

  @NonNull
  public final SuperTextView activityWodeTv5;

  @NonNull
  public final SuperTextView activityWodeTv8;

  /**
   * The three daojishi fields are plain TextViews, found under their own daojishi_tv ids.
   */
  @NonNull
  public final TextView daojishiTv1;

  @NonNull
  public final TextView daojishiTv2;

  @NonNull
  public final TextView daojishiTv3;

  /**
   * Typed only as View; bind checks that it exists, not what type it is.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final TextView wodeKemuTv;

  @NonNull
  public final TextView wodeNameTv;

  @NonNull
  public final ImageView wodeShezhiIv;

  /**
   * Private; instances come only from bind, after every lookup has passed its null check.
   */
  private FragmentHome2NewBinding(@NonNull ScrollView rootView,
      @NonNull SuperTextView activityWodeTv3, @NonNull SuperTextView activityWodeTv4,
      @NonNull SuperTextView activityWodeTv5, @NonNull SuperTextView activityWodeTv8,
      @NonNull TextView daojishiTv1, @NonNull TextView daojishiTv2, @NonNull TextView daojishiTv3,
      @NonNull View topView, @NonNull LinearLayout vipLayout, @NonNull TextView wodeKemuTv,
      @NonNull TextView wodeNameTv, @NonNull ImageView wodeShezhiIv) {
    this.rootView = rootView;
    this.activityWodeTv3 = activityWodeTv3;
    this.activityWodeTv4 = activityWodeTv4;
    this.activityWodeTv5 = activityWodeTv5;
    this.activityWodeTv8 = activityWodeTv8;
    this.daojishiTv1 = daojishiTv1;
    this.daojishiTv2 = daojishiTv2;
    this.daojishiTv3 = daojishiTv3;
    this.topView = topView;
    this.vipLayout = vipLayout;
    this.wodeKemuTv = wodeKemuTv;
    this.wodeNameTv = wodeNameTv;
    this.wodeShezhiIv = wodeShezhiIv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, and the add is done by hand afterwards. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2NewBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.activity_wode_tv3;
      SuperTextView activityWodeTv3 = rootView.findViewById(id);
      if (activityWodeTv3 == null) {
        break missingId;
      }

      id = R.id.activity_wode_tv4;
      SuperTextView activityWodeTv4 = rootView.findViewById(id);
      if (activityWodeTv4 == null) {
        break missingId;
      }

      id = R.id.activity_wode_tv5;
      SuperTextView activityWodeTv5 = rootView.findViewById(id);
      if (activityWodeTv5 == null) {
        break missingId;
      }

      id = R.id.activity_wode_tv8;
      SuperTextView activityWodeTv8 = rootView.findViewById(id);
      if (activityWodeTv8 == null) {
        break missingId;
      }

      id = R.id.daojishi_tv1;
      TextView daojishiTv1 = rootView.findViewById(id);
      if (daojishiTv1 == null) {
        break missingId;
      }

      id = R.id.daojishi_tv2;
      TextView daojishiTv2 = rootView.findViewById(id);
      if (daojishiTv2 == null) {
        break missingId;
      }

      id = R.id.daojishi_tv3;
      TextView daojishiTv3 = rootView.findViewById(id);
      if (daojishiTv3 == null) {
        break missingId;
      }

      // top_view is looked up only under this root, so the same id constant used by other bindings
      // does not clash here.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.wode_kemu_tv;
      TextView wodeKemuTv = rootView.findViewById(id);
      if (wodeKemuTv == null) {
        break missingId;
      }

      id = R.id.wode_name_tv;
      TextView wodeNameTv = rootView.findViewById(id);
      if (wodeNameTv == null) {
        break missingId;
      }

      id = R.id.wode_shezhi_iv;
      ImageView wodeShezhiIv = rootView.findViewById(id);
      if (wodeShezhiIv == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentHome2NewBinding((ScrollView) rootView, activityWodeTv3, activityWodeTv4,
          activityWodeTv5, activityWodeTv8, daojishiTv1, daojishiTv2, daojishiTv3, topView,
          vipLayout, wodeKemuTv, wodeNameTv, wodeShezhiIv);
    }
    // This is reached only through a break. If, say, vip_layout is absent, id is still
    // R.id.vip_layout here, and wode_kemu_tv and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
