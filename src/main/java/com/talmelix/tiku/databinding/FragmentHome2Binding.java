/*
 * Binds the fragment_home_2 layout, whose root is a ScrollView, to fourteen typed fields: three
 * TextViews, nine SuperTextViews and two plain Views. inflate creates the tree and passes its root
 * to bind. bind looks up every id in a fixed order and builds the holder only if none is missing.
 * Otherwise it throws a NullPointerException with the first missing id's resource name. Unlike the
 * fragment bindings above, this class has no included layouts, so every field is a view found
 * directly under the root.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.talmelix.tiku.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activityWodeBtn1;

  @NonNull
  public final TextView activityWodeBtn2;

  @NonNull
  public final TextView activityWodeTemp;

  /**
   * The eight numbered fields Tv1 to Tv8 are all SuperTextViews and are each looked up under their
   * own activity_wode_tvN id.
   */
  @NonNull
  public final SuperTextView activityWodeTv1;

  @NonNull
  public final SuperTextView activityWodeTv2;

  @NonNull
  public final SuperTextView activityWodeTv3;

  @NonNull
  public final SuperTextView activityWodeTv4;

  @NonNull
  public final SuperTextView activityWodeTv5;

  @NonNull
  public final SuperTextView activityWodeTv6;

  @NonNull
  public final SuperTextView activityWodeTv7;

  @NonNull
  public final SuperTextView activityWodeTv8;

  @NonNull
  public final SuperTextView activityWodeUserTv;

  /**
   * This field and topView are typed only as View; bind checks that each exists but not its
   * subtype.
   */
  @NonNull
  public final View activityWodeXian;

  @NonNull
  public final View topView;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private FragmentHome2Binding(@NonNull ScrollView rootView, @NonNull TextView activityWodeBtn1,
      @NonNull TextView activityWodeBtn2, @NonNull TextView activityWodeTemp,
      @NonNull SuperTextView activityWodeTv1, @NonNull SuperTextView activityWodeTv2,
      @NonNull SuperTextView activityWodeTv3, @NonNull SuperTextView activityWodeTv4,
      @NonNull SuperTextView activityWodeTv5, @NonNull SuperTextView activityWodeTv6,
      @NonNull SuperTextView activityWodeTv7, @NonNull SuperTextView activityWodeTv8,
      @NonNull SuperTextView activityWodeUserTv, @NonNull View activityWodeXian,
      @NonNull View topView) {
    this.rootView = rootView;
    this.activityWodeBtn1 = activityWodeBtn1;
    this.activityWodeBtn2 = activityWodeBtn2;
    this.activityWodeTemp = activityWodeTemp;
    this.activityWodeTv1 = activityWodeTv1;
    this.activityWodeTv2 = activityWodeTv2;
    this.activityWodeTv3 = activityWodeTv3;
    this.activityWodeTv4 = activityWodeTv4;
    this.activityWodeTv5 = activityWodeTv5;
    this.activityWodeTv6 = activityWodeTv6;
    this.activityWodeTv7 = activityWodeTv7;
    this.activityWodeTv8 = activityWodeTv8;
    this.activityWodeUserTv = activityWodeUserTv;
    this.activityWodeXian = activityWodeXian;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, and attaching is done by hand so that bind works
    // on the new root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.activity_wode_btn1;
      // findViewById searches the root and all its descendants at any depth. The ids can therefore
      // sit inside the ScrollView's single child layout and still be found.
      TextView activityWodeBtn1 = rootView.findViewById(id);
      if (activityWodeBtn1 == null) {
        break missingId;
      }

      id = R.id.activity_wode_btn2;
      TextView activityWodeBtn2 = rootView.findViewById(id);
      if (activityWodeBtn2 == null) {
        break missingId;
      }

      id = R.id.activity_wode_temp;
      TextView activityWodeTemp = rootView.findViewById(id);
      if (activityWodeTemp == null) {
        break missingId;
      }

      id = R.id.activity_wode_tv1;
      SuperTextView activityWodeTv1 = rootView.findViewById(id);
      if (activityWodeTv1 == null) {
        break missingId;
      }

      id = R.id.activity_wode_tv2;
      SuperTextView activityWodeTv2 = rootView.findViewById(id);
      if (activityWodeTv2 == null) {
        break missingId;
      }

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

      id = R.id.activity_wode_tv6;
      SuperTextView activityWodeTv6 = rootView.findViewById(id);
      if (activityWodeTv6 == null) {
        break missingId;
      }

      id = R.id.activity_wode_tv7;
      SuperTextView activityWodeTv7 = rootView.findViewById(id);
      if (activityWodeTv7 == null) {
        break missingId;
      }

      id = R.id.activity_wode_tv8;
      SuperTextView activityWodeTv8 = rootView.findViewById(id);
      if (activityWodeTv8 == null) {
        break missingId;
      }

      id = R.id.activity_wode_user_tv;
      SuperTextView activityWodeUserTv = rootView.findViewById(id);
      if (activityWodeUserTv == null) {
        break missingId;
      }

      id = R.id.activity_wode_xian;
      View activityWodeXian = rootView.findViewById(id);
      if (activityWodeXian == null) {
        break missingId;
      }

      // R.id.top_view is the same id constant that FragmentHome1Binding and
      // FragmentHome2NewBinding look up. Each binding searches only under its own root, so the
      // three lookups do not interfere.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException. The argument
      // order here must match the constructor's parameter order.
      return new FragmentHome2Binding((ScrollView) rootView, activityWodeBtn1, activityWodeBtn2,
          activityWodeTemp, activityWodeTv1, activityWodeTv2, activityWodeTv3, activityWodeTv4,
          activityWodeTv5, activityWodeTv6, activityWodeTv7, activityWodeTv8, activityWodeUserTv,
          activityWodeXian, topView);
    }
    // For example, if only activity_wode_tv5 is missing, the seven ids before it pass and id holds
    // R.id.activity_wode_tv5 when the break happens. The message then names that resource, and the
    // remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
