/*
 * Binds the view_pop_datika layout: a LinearLayout root holding five text views and a
 * RecyclerView. inflate inflates the layout and passes the root to bind, which checks the six
 * child IDs in declaration order and builds a holder of final fields, or throws naming the first
 * absent one.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class ViewPopDatikaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNumTv;

  @NonNull
  public final TextView datiName;

  @NonNull
  public final TextView errorNumTv;

  @NonNull
  public final TextView nowNumTv;

  @NonNull
  public final TextView rightNumTv;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDatika;

  private ViewPopDatikaBinding(@NonNull LinearLayout rootView, @NonNull TextView allNumTv,
      @NonNull TextView datiName, @NonNull TextView errorNumTv, @NonNull TextView nowNumTv,
      @NonNull TextView rightNumTv, @NonNull RecyclerView rvDatika) {
    this.rootView = rootView;
    this.allNumTv = allNumTv;
    this.datiName = datiName;
    this.errorNumTv = errorNumTv;
    this.nowNumTv = nowNumTv;
    this.rightNumTv = rightNumTv;
    this.rvDatika = rvDatika;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopDatikaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopDatikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pop_datika, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopDatikaBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here so the exception after the block can name it;
    // findViewById searches the whole subtree, so a matching ID at any depth satisfies the check.
    int id;
    missingId: {
      id = R.id.all_num_tv;
      TextView allNumTv = rootView.findViewById(id);
      if (allNumTv == null) {
        break missingId;
      }

      id = R.id.dati_name;
      TextView datiName = rootView.findViewById(id);
      if (datiName == null) {
        break missingId;
      }

      id = R.id.error_num_tv;
      TextView errorNumTv = rootView.findViewById(id);
      if (errorNumTv == null) {
        break missingId;
      }

      id = R.id.now_num_tv;
      TextView nowNumTv = rootView.findViewById(id);
      if (nowNumTv == null) {
        break missingId;
      }

      id = R.id.right_num_tv;
      TextView rightNumTv = rootView.findViewById(id);
      if (rightNumTv == null) {
        break missingId;
      }

      id = R.id.rv_datika;
      RecyclerView rvDatika = rootView.findViewById(id);
      if (rvDatika == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type.
      return new ViewPopDatikaBinding((LinearLayout) rootView, allNumTv, datiName, errorNumTv,
          nowNumTv, rightNumTv, rvDatika);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; the
    // failure surfaces as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
