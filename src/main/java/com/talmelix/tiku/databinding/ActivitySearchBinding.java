/*
 * Binds the activity_search layout: a search TextView, a clear ImageView, the query EditText, a
 * tab strip, a top view and a ViewPager2. inflate creates the tree and sends its root to bind.
 * bind resolves the six ids in a fixed order and builds the holder only when every lookup
 * succeeds, otherwise throwing with the first missing id. Unlike most other holders here, it has
 * no nested title binding.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talmelix.tiku.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchClearIv;

  /**
   * The EditText whose text callers read; the search_btn and search_clear_iv views are separate
   * fields, and any link between them is set up by the caller.
   */
  @NonNull
  public final EditText searchContentEdit;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View topView;

  /**
   * A ViewPager2, so its adapter is a RecyclerView.Adapter, and pairing it with tab is the
   * caller's job.
   */
  @NonNull
  public final ViewPager2 viewPagerSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView searchBtn,
      @NonNull ImageView searchClearIv, @NonNull EditText searchContentEdit,
      @NonNull TabLayout tab, @NonNull View topView, @NonNull ViewPager2 viewPagerSearch) {
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.searchClearIv = searchClearIv;
    this.searchContentEdit = searchContentEdit;
    this.tab = tab;
    this.topView = topView;
    this.viewPagerSearch = viewPagerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters; attachment happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_content_edit;
      EditText searchContentEdit = rootView.findViewById(id);
      if (searchContentEdit == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_pager_search;
      ViewPager2 viewPagerSearch = rootView.findViewById(id);
      if (viewPagerSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, searchBtn, searchClearIv,
          searchContentEdit, tab, topView, viewPagerSearch);
    }
    // For example, if search_btn, search_clear_iv and search_content_edit exist but tab is
    // missing, id equals R.id.tab, the last two lookups are skipped, and the message names tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
