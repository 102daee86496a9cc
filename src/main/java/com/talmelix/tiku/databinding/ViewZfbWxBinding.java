/*
 * Binds the view_zfb_wx layout, a LinearLayout root with eleven required children: a
 * CommonTextView, two RadioButtons, a RadioGroup, two RelativeLayouts and five TextViews. inflate
 * creates the tree and passes the root to bind, which checks every ID in a fixed order and stops
 * at the first absent one. The result holds final references only; which radio button is checked
 * and what the text views show are not touched here.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;

public final class ViewZfbWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CommonTextView comes from the com.allen.library package rather than the platform, so the
   * layout must use that class for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final CommonTextView btnCommit;

  /**
   * rb1 and rb2 are bound independently of zhifuRg; bind does not check that they belong to that
   * group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView toKaquanTv;

  @NonNull
  public final TextView xianjinTempView;

  @NonNull
  public final RelativeLayout zhifuBtn1;

  @NonNull
  public final RelativeLayout zhifuBtn2;

  @NonNull
  public final RadioGroup zhifuRg;

  @NonNull
  public final TextView zhifuTitleTv;

  @NonNull
  public final TextView zhifuYuanjiaTv;

  @NonNull
  public final TextView zhifujineTv;

  private ViewZfbWxBinding(@NonNull LinearLayout rootView, @NonNull CommonTextView btnCommit,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull TextView toKaquanTv,
      @NonNull TextView xianjinTempView, @NonNull RelativeLayout zhifuBtn1,
      @NonNull RelativeLayout zhifuBtn2, @NonNull RadioGroup zhifuRg,
      @NonNull TextView zhifuTitleTv, @NonNull TextView zhifuYuanjiaTv,
      @NonNull TextView zhifujineTv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.toKaquanTv = toKaquanTv;
    this.xianjinTempView = xianjinTempView;
    this.zhifuBtn1 = zhifuBtn1;
    this.zhifuBtn2 = zhifuBtn2;
    this.zhifuRg = zhifuRg;
    this.zhifuTitleTv = zhifuTitleTv;
    this.zhifuYuanjiaTv = zhifuYuanjiaTv;
    this.zhifujineTv = zhifujineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZfbWxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZfbWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_zfb_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZfbWxBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; on a break it names the failing view. Lookups run in field
    // order, so if rb2 and zhifujine_tv are both missing only rb2 is reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // findViewById is generic, so a view with this ID but of another class throws
      // ClassCastException here instead of reaching the null check.
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.to_kaquan_tv;
      TextView toKaquanTv = rootView.findViewById(id);
      if (toKaquanTv == null) {
        break missingId;
      }

      id = R.id.xianjin_temp_view;
      TextView xianjinTempView = rootView.findViewById(id);
      if (xianjinTempView == null) {
        break missingId;
      }

      id = R.id.zhifu_btn1;
      RelativeLayout zhifuBtn1 = rootView.findViewById(id);
      if (zhifuBtn1 == null) {
        break missingId;
      }

      id = R.id.zhifu_btn2;
      RelativeLayout zhifuBtn2 = rootView.findViewById(id);
      if (zhifuBtn2 == null) {
        break missingId;
      }

      id = R.id.zhifu_rg;
      RadioGroup zhifuRg = rootView.findViewById(id);
      if (zhifuRg == null) {
        break missingId;
      }

      id = R.id.zhifu_title_tv;
      TextView zhifuTitleTv = rootView.findViewById(id);
      if (zhifuTitleTv == null) {
        break missingId;
      }

      id = R.id.zhifu_yuanjia_tv;
      TextView zhifuYuanjiaTv = rootView.findViewById(id);
      if (zhifuYuanjiaTv == null) {
        break missingId;
      }

      id = R.id.zhifujine_tv;
      TextView zhifujineTv = rootView.findViewById(id);
      if (zhifujineTv == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new ViewZfbWxBinding((LinearLayout) rootView, btnCommit, rb1, rb2, toKaquanTv,
          xianjinTempView, zhifuBtn1, zhifuBtn2, zhifuRg, zhifuTitleTv, zhifuYuanjiaTv,
          zhifujineTv);
    }
    // Reached only through a break, with id set to the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
