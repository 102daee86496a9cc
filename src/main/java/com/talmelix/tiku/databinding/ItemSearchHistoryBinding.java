/*
 * Wraps the item_search_history layout, whose root is a SuperTextView that is also exposed as
 * itemTv1, so getRoot and itemTv1 return the same object. The inflate overloads inflate the layout
 * and hand the root to bind, which does no child lookups.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.talmelix.tiku.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView itemTv1;

  private ItemSearchHistoryBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView itemTv1) {
    this.rootView = rootView;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView when a null root is passed
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SuperTextView throws ClassCastException here.
    SuperTextView itemTv1 = (SuperTextView) rootView;

    return new ItemSearchHistoryBinding((SuperTextView) rootView, itemTv1);
  }
}
