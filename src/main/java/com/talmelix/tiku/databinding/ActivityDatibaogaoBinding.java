/*
 * Binds the activity_datibaogao layout to typed fields so callers need no findViewById calls.
 * inflate creates the tree and delegates to bind. bind walks 22 ids in order, collecting
 * TextViews, a LinearLayout, button views, a CirclePgBar100, a CombinedChart, four
 * CustomRecyclerViews and an included title. A complete set yields an instance exposing the root
 * through getRoot; the first gap aborts with an exception naming that id. Six of the TextViews are
 * numbered datibaogaoTv1 to datibaogaoTv6 here, where ActivityDatibaogaoBeitiBinding replaces the
 * first two with count fields.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.allen.library.shape.ShapeFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.CirclePgBar100;
import com.talmelix.tiku.weight.CustomRecyclerView;

public final class ActivityDatibaogaoBinding implements ViewBinding {
  /**
   * The root is not public. getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDtbaogaoDefenTv;

  @NonNull
  public final LinearLayout baogaoZhentiLayout3;

  @NonNull
  public final ShapeFrameLayout btnJiexiAll;

  @NonNull
  public final CommonTextView btnJiexiCuoti;

  @NonNull
  public final ShapeFrameLayout btnJiexiCuotiTemp;

  @NonNull
  public final CirclePgBar100 circleBar;

  /**
   * The chart view is located but not configured; its data and styling are set by the code that
   * uses this binding.
   */
  @NonNull
  public final CombinedChart dataChart;

  @NonNull
  public final TextView datibaogaoTv1;

  @NonNull
  public final TextView datibaogaoTv2;

  @NonNull
  public final TextView datibaogaoTv3;

  @NonNull
  public final TextView datibaogaoTv4;

  @NonNull
  public final TextView datibaogaoTv5;

  @NonNull
  public final TextView datibaogaoTv6;

  @NonNull
  public final TextView datibaogaoXx1;

  @NonNull
  public final TextView datibaogaoXx2;

  @NonNull
  public final TextView datibaogaoXx3;

  @NonNull
  public final TextView datibaogaoXx4;

  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final CustomRecyclerView rv2;

  @NonNull
  public final CustomRecyclerView rv3;

  @NonNull
  public final CustomRecyclerView rv4;

  /**
   * The included title layout is exposed through its own binding object, built in bind from the
   * view found under R.id.titleLayout.
   */
  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityDatibaogaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDtbaogaoDefenTv, @NonNull LinearLayout baogaoZhentiLayout3,
      @NonNull ShapeFrameLayout btnJiexiAll, @NonNull CommonTextView btnJiexiCuoti,
      @NonNull ShapeFrameLayout btnJiexiCuotiTemp, @NonNull CirclePgBar100 circleBar,
      @NonNull CombinedChart dataChart, @NonNull TextView datibaogaoTv1,
      @NonNull TextView datibaogaoTv2, @NonNull TextView datibaogaoTv3,
      @NonNull TextView datibaogaoTv4, @NonNull TextView datibaogaoTv5,
      @NonNull TextView datibaogaoTv6, @NonNull TextView datibaogaoXx1,
      @NonNull TextView datibaogaoXx2, @NonNull TextView datibaogaoXx3,
      @NonNull TextView datibaogaoXx4, @NonNull CustomRecyclerView rv,
      @NonNull CustomRecyclerView rv2, @NonNull CustomRecyclerView rv3,
      @NonNull CustomRecyclerView rv4, @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.activityDtbaogaoDefenTv = activityDtbaogaoDefenTv;
    this.baogaoZhentiLayout3 = baogaoZhentiLayout3;
    this.btnJiexiAll = btnJiexiAll;
    this.btnJiexiCuoti = btnJiexiCuoti;
    this.btnJiexiCuotiTemp = btnJiexiCuotiTemp;
    this.circleBar = circleBar;
    this.dataChart = dataChart;
    this.datibaogaoTv1 = datibaogaoTv1;
    this.datibaogaoTv2 = datibaogaoTv2;
    this.datibaogaoTv3 = datibaogaoTv3;
    this.datibaogaoTv4 = datibaogaoTv4;
    this.datibaogaoTv5 = datibaogaoTv5;
    this.datibaogaoTv6 = datibaogaoTv6;
    this.datibaogaoXx1 = datibaogaoXx1;
    this.datibaogaoXx2 = datibaogaoXx2;
    this.datibaogaoXx3 = datibaogaoXx3;
    this.datibaogaoXx4 = datibaogaoXx4;
    this.rv = rv;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatibaogaoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attach step. The caller must place getRoot into a
    // hierarchy itself, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatibaogaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only. Attaching is decided by attachToParent and done
    // with addView below, so the inflater's own attach is always off.
    View root = inflater.inflate(R.layout.activity_datibaogao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatibaogaoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup either falls through to the next or breaks out of this block. Falling off the
    // end is impossible because the last statement inside is the return.
    missingId: {
      // id is reassigned before every lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.activity_dtbaogao_defen_tv;
      TextView activityDtbaogaoDefenTv = rootView.findViewById(id);
      if (activityDtbaogaoDefenTv == null) {
        break missingId;
      }

      id = R.id.baogao_zhenti_layout3;
      LinearLayout baogaoZhentiLayout3 = rootView.findViewById(id);
      if (baogaoZhentiLayout3 == null) {
        break missingId;
      }

      id = R.id.btn_jiexi_all;
      ShapeFrameLayout btnJiexiAll = rootView.findViewById(id);
      if (btnJiexiAll == null) {
        break missingId;
      }

      id = R.id.btn_jiexi_cuoti;
      CommonTextView btnJiexiCuoti = rootView.findViewById(id);
      if (btnJiexiCuoti == null) {
        break missingId;
      }

      id = R.id.btn_jiexi_cuoti_temp;
      ShapeFrameLayout btnJiexiCuotiTemp = rootView.findViewById(id);
      if (btnJiexiCuotiTemp == null) {
        break missingId;
      }

      id = R.id.circle_bar;
      CirclePgBar100 circleBar = rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.dataChart;
      CombinedChart dataChart = rootView.findViewById(id);
      if (dataChart == null) {
        break missingId;
      }

      id = R.id.datibaogao_tv1;
      TextView datibaogaoTv1 = rootView.findViewById(id);
      if (datibaogaoTv1 == null) {
        break missingId;
      }

      id = R.id.datibaogao_tv2;
      TextView datibaogaoTv2 = rootView.findViewById(id);
      if (datibaogaoTv2 == null) {
        break missingId;
      }

      id = R.id.datibaogao_tv3;
      TextView datibaogaoTv3 = rootView.findViewById(id);
      if (datibaogaoTv3 == null) {
        break missingId;
      }

      id = R.id.datibaogao_tv4;
      TextView datibaogaoTv4 = rootView.findViewById(id);
      if (datibaogaoTv4 == null) {
        break missingId;
      }

      id = R.id.datibaogao_tv5;
      TextView datibaogaoTv5 = rootView.findViewById(id);
      if (datibaogaoTv5 == null) {
        break missingId;
      }

      id = R.id.datibaogao_tv6;
      TextView datibaogaoTv6 = rootView.findViewById(id);
      if (datibaogaoTv6 == null) {
        break missingId;
      }

      id = R.id.datibaogao_xx1;
      TextView datibaogaoXx1 = rootView.findViewById(id);
      if (datibaogaoXx1 == null) {
        break missingId;
      }

      id = R.id.datibaogao_xx2;
      TextView datibaogaoXx2 = rootView.findViewById(id);
      if (datibaogaoXx2 == null) {
        break missingId;
      }

      id = R.id.datibaogao_xx3;
      TextView datibaogaoXx3 = rootView.findViewById(id);
      if (datibaogaoXx3 == null) {
        break missingId;
      }

      id = R.id.datibaogao_xx4;
      TextView datibaogaoXx4 = rootView.findViewById(id);
      if (datibaogaoXx4 == null) {
        break missingId;
      }

      id = R.id.rv;
      CustomRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      CustomRecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      CustomRecyclerView rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      CustomRecyclerView rv4 = rootView.findViewById(id);
      if (rv4 == null) {
        break missingId;
      }

      // If the title view is missing, nothing is wrapped. Otherwise ViewActivityTitleBinding.bind
      // runs its own checks, and a failure there throws from inside that call.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces here as ClassCastException rather than as the missing-view error.
      return new ActivityDatibaogaoBinding((LinearLayout) rootView, activityDtbaogaoDefenTv,
          baogaoZhentiLayout3, btnJiexiAll, btnJiexiCuoti, btnJiexiCuotiTemp, circleBar, dataChart,
          datibaogaoTv1, datibaogaoTv2, datibaogaoTv3, datibaogaoTv4, datibaogaoTv5, datibaogaoTv6,
          datibaogaoXx1, datibaogaoXx2, datibaogaoXx3, datibaogaoXx4, rv, rv2, rv3, rv4,
          binding_titleLayout);
    }
    // Example: with datibaogao_tv2 absent, eight lookups succeed before the break, id holds
    // R.id.datibaogao_tv2, and getResourceName yields a name of the form package:id/datibaogao_tv2
    // for the message. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
