/*
 * Maps the views of the fragment_zhenti_zuoti_jiexi layout onto typed final fields. inflate
 * creates the tree and calls bind. bind finds each required view by id, binds the jiexiTemp and
 * tigan includes through their own binding classes and only then constructs the object; getRoot
 * returns the LinearLayout at the top of the layout. Its view set matches
 * FragmentZhentiZuotiBinding, except that the button is looked up as btn_commit and the
 * explanation include as jiexiTemp, so the layout XML must use exactly those ids.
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

public final class FragmentZhentiZuotiJiexiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anliTemp;

  @NonNull
  public final CommonTextView btnCommit;

  @NonNull
  public final DragView dragview;

  @NonNull
  public final View dragviewDown;

  /**
   * Binding of the include found under id jiexiTemp, giving access to that sub-layout's own views.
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
   * Only bind calls this, after every view has been found; it copies the references into the final
   * fields and does nothing else.
   */
  private FragmentZhentiZuotiJiexiBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhentiZuotiJiexiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is built without a parent's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhentiZuotiJiexiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. Passing the parent with false still lets the root
    // take layout params from that container, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_zhenti_zuoti_jiexi, parent, false);
    // parent may be null only when attachToParent is false; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhentiZuotiJiexiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left on the first view that findViewById cannot find. Because id was
    // assigned just before that lookup, the code after the block knows which view was missing.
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

      // This id is jiexiTemp, written in camel case, unlike the snake-case ids around it; a layout
      // using jiexi_temp instead would make bind throw here.
      id = R.id.jiexiTemp;
      View jiexiTemp = rootView.findViewById(id);
      if (jiexiTemp == null) {
        break missingId;
      }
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
      // Delegates to the tigan include's binding, which performs its own checks and may throw
      // before this class is built.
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

      // Casting fails with ClassCastException if the given root is not a LinearLayout.
      return new FragmentZhentiZuotiJiexiBinding((LinearLayout) rootView, anliTemp, btnCommit,
          dragview, dragviewDown, binding_jiexiTemp, rv, rvWenti, scrview1, scrview2,
          binding_tigan, zhentiLayout, zuotiDanDuoTv, zuotiTiganTv);
    }
    // Only a missing view gets here. getResourceName expands the numeric id to package:id/entry
    // form, for example package:id/btn_commit when the button is absent, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
