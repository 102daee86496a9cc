/*
 * Binds the activity_jiexijiucuo layout: a CommonTextView btnCommit, an EditText jiucuoEdit, a
 * TextView jiucuoTimuTv and the titleLayout wrapper. The inflate overloads funnel into bind. Bind
 * checks the ids in field order and stops at the first missing one with a NullPointerException
 * carrying its resource name. It builds the instance only when all of them are found.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.talmelix.tiku.R;

public final class ActivityJiexijiucuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CommonTextView comes from the com.allen.library package, not the Android framework.
   */
  @NonNull
  public final CommonTextView btnCommit;

  /**
   * An editable field; the binding only holds the reference and reads or writes no text itself.
   */
  @NonNull
  public final EditText jiucuoEdit;

  @NonNull
  public final TextView jiucuoTimuTv;

  @NonNull
  public final ViewActivityTitleBinding titleLayout;

  private ActivityJiexijiucuoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTextView btnCommit, @NonNull EditText jiucuoEdit,
      @NonNull TextView jiucuoTimuTv, @NonNull ViewActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.jiucuoEdit = jiucuoEdit;
    this.jiucuoTimuTv = jiucuoTimuTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiexijiucuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiexijiucuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView below
    // when requested.
    View root = inflater.inflate(R.layout.activity_jiexijiucuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiexijiucuoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      CommonTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // A found view of the wrong class fails here with ClassCastException, before the null check,
      // because the findViewById result is cast to EditText on assignment.
      id = R.id.jiucuo_edit;
      EditText jiucuoEdit = rootView.findViewById(id);
      if (jiucuoEdit == null) {
        break missingId;
      }

      id = R.id.jiucuo_timu_tv;
      TextView jiucuoTimuTv = rootView.findViewById(id);
      if (jiucuoTimuTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewActivityTitleBinding binding_titleLayout = ViewActivityTitleBinding.bind(titleLayout);

      return new ActivityJiexijiucuoBinding((LinearLayout) rootView, btnCommit, jiucuoEdit,
          jiucuoTimuTv, binding_titleLayout);
    }
    // Reached only through a break, so id holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
