/*
 * Gives typed, final access to the views of the fragment_zhenti_zuoti layout so callers skip
 * repeated findViewById calls. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each required id in turn, wraps the two included sub-layouts in their own binding
 * classes and then calls the private constructor. getRoot hands back the outer LinearLayout that a
 * fragment returns as its view. Beyond these view references the class keeps no state.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.DragView;

public final class FragmentZhentiZuotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anliTemp;

  @NonNull
  public final CommonTextView btnCommitBeitiDx;

  @NonNull
  public final DragView dragview;

  @NonNull
  public final View dragviewDown;

  /**
   * Holds the binding for the included layout with id jiexi_temp rather than the bare view, so its
   * children are reached through this object.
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

  @NonNull
  public final ViewZuotitiganBinding tigan;

  @NonNull
  public final LinearLayout zhentiLayout;

  @NonNull
  public final TextView zuotiDanDuoTv;

  @NonNull
  public final TextView zuotiTiganTv;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor just stores the references.
   */
  private FragmentZhentiZuotiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout anliTemp,
      @NonNull CommonTextView btnCommitBeitiDx, @NonNull DragView dragview,
      @NonNull View dragviewDown, @NonNull ViewJiexiNobgBinding jiexiTemp,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvWenti, @NonNull ScrollView scrview1,
      @NonNull ScrollView scrview2, @NonNull ViewZuotitiganBinding tigan,
      @NonNull LinearLayout zhentiLayout, @NonNull TextView zuotiDanDuoTv,
      @NonNull TextView zuotiTiganTv) {
    this.rootView = rootView;
    this.anliTemp = anliTemp;
    this.btnCommitBeitiDx = btnCommitBeitiDx;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhentiZuotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-based layout params and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhentiZuotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent. The parent is still given so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.fragment_zhenti_zuoti, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhentiZuotiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a view is absent and break leaves the block, id still
    // holds the failing id. Lookups run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.anli_temp;
      LinearLayout anliTemp = rootView.findViewById(id);
      if (anliTemp == null) {
        break missingId;
      }

      id = R.id.btn_commit_beiti_dx;
      CommonTextView btnCommitBeitiDx = rootView.findViewById(id);
      if (btnCommitBeitiDx == null) {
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
      View jiexiTemp = rootView.findViewById(id);
      if (jiexiTemp == null) {
        break missingId;
      }
      // Runs only after jiexi_temp was found; the nested bind then checks that include's own views
      // and may throw for one of them.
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

      // Assumes the layout root is a LinearLayout; another root type would fail this cast with
      // ClassCastException.
      return new FragmentZhentiZuotiBinding((LinearLayout) rootView, anliTemp, btnCommitBeitiDx,
          dragview, dragviewDown, binding_jiexiTemp, rv, rvWenti, scrview1, scrview2,
          binding_tigan, zhentiLayout, zuotiDanDuoTv, zuotiTiganTv);
    }
    // Reached only via break. The failing id becomes its full resource name, so a missing rv_wenti
    // produces a message ending in a name of the form package:id/rv_wenti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
