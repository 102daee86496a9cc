/*
 * Wraps the fragment_ctjscj_zuoti layout, whose root is a RelativeLayout, and exposes thirteen of
 * its views as typed fields. inflate builds the tree and hands the root to bind. bind looks up the
 * ids in a fixed order. It wraps the two included layouts, jiexi_temp and tigan, in their own
 * binding objects instead of exposing the raw views, and constructs the holder only after every
 * lookup succeeds. The first id not found ends the lookup, and its name goes into a
 * NullPointerException, so every view field of a returned instance has been checked as non-null.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.DragView;

public final class FragmentCtjscjZuotiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout anliTemp;

  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final DragView dragview;

  /**
   * This field is typed only as View, so a caller that needs a subtype has to cast it.
   */
  @NonNull
  public final View dragviewDown;

  /**
   * This holds a binding object, not a view. The included layout's root and children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewJiexiNobgBinding jiexiTemp;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvWenti;

  @NonNull
  public final ScrollView scrview1;

  @NonNull
  public final ScrollView scrview2;

  /**
   * Like jiexiTemp, this holds the included layout's binding, not its root view.
   */
  @NonNull
  public final ViewZuotitiganBinding tigan;

  @NonNull
  public final LinearLayout zhentiLayout;

  @NonNull
  public final TextView zuotiDanDuoTv;

  @NonNull
  public final TextView zuotiTiganTv;

  /**
   * Private; bind is the only caller and passes lookups it has already checked for null.
   */
  private FragmentCtjscjZuotiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout anliTemp, @NonNull CommonTextView btnCommit,
      @NonNull DragView dragview, @NonNull View dragviewDown,
      @NonNull ViewJiexiNobgBinding jiexiTemp, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvWenti, @NonNull ScrollView scrview1, @NonNull ScrollView scrview2,
      @NonNull ViewZuotitiganBinding tigan, @NonNull LinearLayout zhentiLayout,
      @NonNull TextView zuotiDanDuoTv, @NonNull TextView zuotiTiganTv) {
    this.rootView = rootView;
    this.anliTemp = anliTemp;
    this.btnCommit = btnCommit;
    this.dragview = dragview;
    this.dragviewDown = dragviewDown;
    this.jiexiTemp = jiexiTemp;
    this.rv = rv;
    this.rvWenti = rvWenti;
    this.scrview1 = scrview1;
    this.scrview2 = scrview2;
    this.tigan = tigan;
    this.zhentiLayout = zhentiLayout;
    this.zuotiDanDuoTv = zuotiDanDuoTv;
    this.zuotiTiganTv = zuotiTiganTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtjscjZuotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtjscjZuotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false and the add is done by hand, so bind always receives
    // the newly inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_ctjscj_zuoti, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtjscjZuotiBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.anli_temp;
      LinearLayout anliTemp = rootView.findViewById(id);
      if (anliTemp == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dragview;
      DragView dragview = rootView.findViewById(id);
      if (dragview == null) {
        break missingId;
      }

      id = R.id.dragview_down;
      View dragviewDown = rootView.findViewById(id);
      if (dragviewDown == null) {
        break missingId;
      }

      id = R.id.jiexi_temp;
      // The include is first found as a plain View and checked for null. A missing include is
      // therefore reported under the jiexi_temp id rather than failing inside the nested bind.
      View jiexiTemp = rootView.findViewById(id);
      if (jiexiTemp == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates from here, before any of the later ids
      // are looked up.
      ViewJiexiNobgBinding binding_jiexiTemp = ViewJiexiNobgBinding.bind(jiexiTemp);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_wenti;
      RecyclerView rvWenti = rootView.findViewById(id);
      if (rvWenti == null) {
        break missingId;
      }

      id = R.id.scrview1;
      ScrollView scrview1 = rootView.findViewById(id);
      if (scrview1 == null) {
        break missingId;
      }

      id = R.id.scrview2;
      ScrollView scrview2 = rootView.findViewById(id);
      if (scrview2 == null) {
        break missingId;
      }

      id = R.id.tigan;
      View tigan = rootView.findViewById(id);
      if (tigan == null) {
        break missingId;
      }
      // This is the same pattern as jiexi_temp: the null check comes first, and then the found
      // view is wrapped by ViewZuotitiganBinding.bind.
      ViewZuotitiganBinding binding_tigan = ViewZuotitiganBinding.bind(tigan);

      id = R.id.zhenti_layout;
      LinearLayout zhentiLayout = rootView.findViewById(id);
      if (zhentiLayout == null) {
        break missingId;
      }

      id = R.id.zuoti_dan_duo_tv;
      TextView zuotiDanDuoTv = rootView.findViewById(id);
      if (zuotiDanDuoTv == null) {
        break missingId;
      }

      id = R.id.zuoti_tigan_tv;
      TextView zuotiTiganTv = rootView.findViewById(id);
      if (zuotiTiganTv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException. The two
      // binding objects are stored here in place of the raw include views.
      return new FragmentCtjscjZuotiBinding((RelativeLayout) rootView, anliTemp, btnCommit,
          dragview, dragviewDown, binding_jiexiTemp, rv, rvWenti, scrview1, scrview2,
          binding_tigan, zhentiLayout, zuotiDanDuoTv, zuotiTiganTv);
    }
    // For example, if btn_commit is absent, anli_temp has already passed and id still equals
    // R.id.btn_commit when the block is left. The message then ends with btn_commit's full
    // resource name, and later ids such as dragview are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
