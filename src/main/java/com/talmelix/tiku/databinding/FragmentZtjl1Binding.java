/*
 * Typed binding for the fragment_ztjl_1 layout, whose RelativeLayout root holds two
 * CustomRecyclerView lists and an included layout. inflate builds the views, and bind looks up rv,
 * rv2 and zuoti_zanting_layout in that order. It wraps the include in ViewNodataBinding before the
 * private constructor stores all three.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.CustomRecyclerView;

public final class FragmentZtjl1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final CustomRecyclerView rv2;

  /**
   * Binding of the included layout, not its bare view, so the include's own views are reached
   * through ViewNodataBinding.
   */
  @NonNull
  public final ViewNodataBinding zuotiZantingLayout;

  private FragmentZtjl1Binding(@NonNull RelativeLayout rootView, @NonNull CustomRecyclerView rv,
      @NonNull CustomRecyclerView rv2, @NonNull ViewNodataBinding zuotiZantingLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.rv2 = rv2;
    this.zuotiZantingLayout = zuotiZantingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZtjl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZtjl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; attaching, when
    // asked, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ztjl_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZtjl1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.zuoti_zanting_layout;
      View zuotiZantingLayout = rootView.findViewById(id);
      if (zuotiZantingLayout == null) {
        break missingId;
      }
      // The nested bind runs its own id checks on the include and can throw for those before this
      // binding exists.
      ViewNodataBinding binding_zuotiZantingLayout = ViewNodataBinding.bind(zuotiZantingLayout);

      return new FragmentZtjl1Binding((RelativeLayout) rootView, rv, rv2,
          binding_zuotiZantingLayout);
    }
    // The last id assigned is the one whose lookup failed, for example rv2 when rv was found, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
