/*
 * Holds typed references to the views of the view_jiexi_nobg layout, so callers can reach them
 * without their own lookups. Callers get an instance from one of the inflate overloads, which
 * build the view tree and pass it to bind. They can also call bind directly on a tree that is
 * already inflated and whose root is a LinearLayout. bind looks up each required child by id in a
 * fixed order and builds the binding only after every lookup has succeeded. The first missing id
 * aborts with a NullPointerException that names it. All fields are final and set once in the
 * private constructor, so a binding stays tied to one tree.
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

import com.talmelix.tiku.R;

public final class ViewJiexiNobgBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the value getRoot returns; the ll field refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view bind found under the matching snake_case id, typed as the
   * class bind assigns it to, and none can be null once construction succeeds.
   */
  @NonNull
  public final TextView jiexiCishuTv;

  @NonNull
  public final ImageView jiexiContentIv1;

  @NonNull
  public final ImageView jiexiContentIv2;

  @NonNull
  public final ImageView jiexiContentIv3;

  @NonNull
  public final TextView jiexiContentTv;

  @NonNull
  public final TextView jiexiContentTv2;

  @NonNull
  public final TextView jiexiContentTv3;

  @NonNull
  public final TextView jiexiContentTv4;

  @NonNull
  public final TextView jiexiJiexijiucuo2Tv;

  /**
   * This is an ImageView, unlike the TextView fields with the same suffix; bind's typed assignment
   * fails with ClassCastException if the layout puts another view class under this id.
   */
  @NonNull
  public final ImageView jiexiJiexijiucuoTv;

  @NonNull
  public final TextView jiexiLevelTv;

  @NonNull
  public final ImageView jiexiMyAnserIv;

  @NonNull
  public final TextView jiexiMyAnserTv;

  @NonNull
  public final TextView jiexiMyAnserTv2;

  @NonNull
  public final TextView jiexiSureAnserTv;

  @NonNull
  public final LinearLayout jiexiTempMyanser;

  @NonNull
  public final TextView jiexiZhengquelvTv;

  @NonNull
  public final RelativeLayout kaodianLayout;

  @NonNull
  public final RelativeLayout kaodianLayout2;

  @NonNull
  public final TextView kaodianTv;

  @NonNull
  public final TextView kaodianTvBtn;

  /**
   * Not looked up by id: bind fills it by casting the root to LinearLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout quanzhanLayout;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling; the constructor stores the references without further checks.
   */
  private ViewJiexiNobgBinding(@NonNull LinearLayout rootView, @NonNull TextView jiexiCishuTv,
      @NonNull ImageView jiexiContentIv1, @NonNull ImageView jiexiContentIv2,
      @NonNull ImageView jiexiContentIv3, @NonNull TextView jiexiContentTv,
      @NonNull TextView jiexiContentTv2, @NonNull TextView jiexiContentTv3,
      @NonNull TextView jiexiContentTv4, @NonNull TextView jiexiJiexijiucuo2Tv,
      @NonNull ImageView jiexiJiexijiucuoTv, @NonNull TextView jiexiLevelTv,
      @NonNull ImageView jiexiMyAnserIv, @NonNull TextView jiexiMyAnserTv,
      @NonNull TextView jiexiMyAnserTv2, @NonNull TextView jiexiSureAnserTv,
      @NonNull LinearLayout jiexiTempMyanser, @NonNull TextView jiexiZhengquelvTv,
      @NonNull RelativeLayout kaodianLayout, @NonNull RelativeLayout kaodianLayout2,
      @NonNull TextView kaodianTv, @NonNull TextView kaodianTvBtn, @NonNull LinearLayout ll,
      @NonNull LinearLayout quanzhanLayout) {
    this.rootView = rootView;
    this.jiexiCishuTv = jiexiCishuTv;
    this.jiexiContentIv1 = jiexiContentIv1;
    this.jiexiContentIv2 = jiexiContentIv2;
    this.jiexiContentIv3 = jiexiContentIv3;
    this.jiexiContentTv = jiexiContentTv;
    this.jiexiContentTv2 = jiexiContentTv2;
    this.jiexiContentTv3 = jiexiContentTv3;
    this.jiexiContentTv4 = jiexiContentTv4;
    this.jiexiJiexijiucuo2Tv = jiexiJiexijiucuo2Tv;
    this.jiexiJiexijiucuoTv = jiexiJiexijiucuoTv;
    this.jiexiLevelTv = jiexiLevelTv;
    this.jiexiMyAnserIv = jiexiMyAnserIv;
    this.jiexiMyAnserTv = jiexiMyAnserTv;
    this.jiexiMyAnserTv2 = jiexiMyAnserTv2;
    this.jiexiSureAnserTv = jiexiSureAnserTv;
    this.jiexiTempMyanser = jiexiTempMyanser;
    this.jiexiZhengquelvTv = jiexiZhengquelvTv;
    this.kaodianLayout = kaodianLayout;
    this.kaodianLayout2 = kaodianLayout2;
    this.kaodianTv = kaodianTv;
    this.kaodianTvBtn = kaodianTvBtn;
    this.ll = ll;
    this.quanzhanLayout = quanzhanLayout;
  }

  /**
   * Narrows the return type of the ViewBinding method to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewJiexiNobgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets a non-null parent supply the root's layout params while
   * this method decides whether to add it; when attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ViewJiexiNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_jiexi_nobg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the root is already in parent when the
    // NullPointerException is thrown.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast that fills ll throws ClassCastException once the
   * lookups before it have passed.
   */
  @NonNull
  public static ViewJiexiNobgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so on a break it holds exactly the missing id; for example, if
    // jiexi_content_iv2 is absent, the first three lookups succeed, id stays at
    // R.id.jiexi_content_iv2, and later ids are never checked.
    missingId: {
      id = R.id.jiexi_cishu_tv;
      // findViewById searches the root and its descendants, and assigning the result to a typed
      // local casts it, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      TextView jiexiCishuTv = rootView.findViewById(R.id.jiexi_cishu_tv);
      if (jiexiCishuTv == null) {
        break missingId;
      }

      id = R.id.jiexi_content_iv1;
      ImageView jiexiContentIv1 = rootView.findViewById(R.id.jiexi_content_iv1);
      if (jiexiContentIv1 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_iv2;
      ImageView jiexiContentIv2 = rootView.findViewById(R.id.jiexi_content_iv2);
      if (jiexiContentIv2 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_iv3;
      ImageView jiexiContentIv3 = rootView.findViewById(R.id.jiexi_content_iv3);
      if (jiexiContentIv3 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_tv;
      TextView jiexiContentTv = rootView.findViewById(R.id.jiexi_content_tv);
      if (jiexiContentTv == null) {
        break missingId;
      }

      id = R.id.jiexi_content_tv2;
      TextView jiexiContentTv2 = rootView.findViewById(R.id.jiexi_content_tv2);
      if (jiexiContentTv2 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_tv3;
      TextView jiexiContentTv3 = rootView.findViewById(R.id.jiexi_content_tv3);
      if (jiexiContentTv3 == null) {
        break missingId;
      }

      id = R.id.jiexi_content_tv4;
      TextView jiexiContentTv4 = rootView.findViewById(R.id.jiexi_content_tv4);
      if (jiexiContentTv4 == null) {
        break missingId;
      }

      id = R.id.jiexi_jiexijiucuo2_tv;
      TextView jiexiJiexijiucuo2Tv = rootView.findViewById(R.id.jiexi_jiexijiucuo2_tv);
      if (jiexiJiexijiucuo2Tv == null) {
        break missingId;
      }

      id = R.id.jiexi_jiexijiucuo_tv;
      ImageView jiexiJiexijiucuoTv = rootView.findViewById(R.id.jiexi_jiexijiucuo_tv);
      if (jiexiJiexijiucuoTv == null) {
        break missingId;
      }

      id = R.id.jiexi_level_tv;
      TextView jiexiLevelTv = rootView.findViewById(R.id.jiexi_level_tv);
      if (jiexiLevelTv == null) {
        break missingId;
      }

      id = R.id.jiexi_my_anser_iv;
      ImageView jiexiMyAnserIv = rootView.findViewById(R.id.jiexi_my_anser_iv);
      if (jiexiMyAnserIv == null) {
        break missingId;
      }

      id = R.id.jiexi_my_anser_tv;
      TextView jiexiMyAnserTv = rootView.findViewById(R.id.jiexi_my_anser_tv);
      if (jiexiMyAnserTv == null) {
        break missingId;
      }

      id = R.id.jiexi_my_anser_tv2;
      TextView jiexiMyAnserTv2 = rootView.findViewById(R.id.jiexi_my_anser_tv2);
      if (jiexiMyAnserTv2 == null) {
        break missingId;
      }

      id = R.id.jiexi_sure_anser_tv;
      TextView jiexiSureAnserTv = rootView.findViewById(R.id.jiexi_sure_anser_tv);
      if (jiexiSureAnserTv == null) {
        break missingId;
      }

      id = R.id.jiexi_temp_myanser;
      LinearLayout jiexiTempMyanser = rootView.findViewById(R.id.jiexi_temp_myanser);
      if (jiexiTempMyanser == null) {
        break missingId;
      }

      id = R.id.jiexi_zhengquelv_tv;
      TextView jiexiZhengquelvTv = rootView.findViewById(R.id.jiexi_zhengquelv_tv);
      if (jiexiZhengquelvTv == null) {
        break missingId;
      }

      id = R.id.kaodian_layout;
      RelativeLayout kaodianLayout = rootView.findViewById(R.id.kaodian_layout);
      if (kaodianLayout == null) {
        break missingId;
      }

      id = R.id.kaodian_layout2;
      RelativeLayout kaodianLayout2 = rootView.findViewById(R.id.kaodian_layout2);
      if (kaodianLayout2 == null) {
        break missingId;
      }

      id = R.id.kaodian_tv;
      TextView kaodianTv = rootView.findViewById(R.id.kaodian_tv);
      if (kaodianTv == null) {
        break missingId;
      }

      id = R.id.kaodian_tv_btn;
      TextView kaodianTvBtn = rootView.findViewById(R.id.kaodian_tv_btn);
      if (kaodianTvBtn == null) {
        break missingId;
      }

      // The root is reused here instead of being found by id, so no id update comes first; this
      // cast runs before quanzhan_layout is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.quanzhan_layout;
      LinearLayout quanzhanLayout = rootView.findViewById(R.id.quanzhan_layout);
      if (quanzhanLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets every field be marked
      // @NonNull.
      return new ViewJiexiNobgBinding((LinearLayout) rootView, jiexiCishuTv, jiexiContentIv1,
          jiexiContentIv2, jiexiContentIv3, jiexiContentTv, jiexiContentTv2, jiexiContentTv3,
          jiexiContentTv4, jiexiJiexijiucuo2Tv, jiexiJiexijiucuoTv, jiexiLevelTv, jiexiMyAnserIv,
          jiexiMyAnserTv, jiexiMyAnserTv2, jiexiSureAnserTv, jiexiTempMyanser, jiexiZhengquelvTv,
          kaodianLayout, kaodianLayout2, kaodianTv, kaodianTvBtn, ll, quanzhanLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/kaodian_tv, so the message names the layout id instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull result true on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
