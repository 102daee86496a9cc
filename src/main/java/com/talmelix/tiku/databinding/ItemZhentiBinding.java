package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

/**
 * A view binding for the layout file {@code item_zhenti.xml}. Provides direct access to the views
 * without needing to do a findViewById.
 *
 * @see ItemZhentiBinding#inflate(android.view.LayoutInflater)
 * @see ItemZhentiBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see ItemZhentiBinding#bind(android.view.View)
 * @see ItemZhentiBinding#getRoot()
 */
public final class ItemZhentiBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemZhentiBinding(RelativeLayout rootView, ImageView itemIv1, TextView itemTv0,
            TextView itemTv1, TextView itemTv2, TextView itemTv3, TextView itemTv4,
            TextView itemTvLeft) {
        this.rootView = rootView;
        this.itemIv1 = itemIv1;
        this.itemTv0 = itemTv0;
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
        this.itemTv3 = itemTv3;
        this.itemTv4 = itemTv4;
        this.itemTvLeft = itemTvLeft;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout and bind the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout file.
     * @return The view binding for this layout file.
     */
    @NonNull
    public static ItemZhentiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout, bind the views, and optionally add to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout file.
     * @param parent (Optional) A ViewGroup to be the parent of the inflated layout.
     * @param attachToParent If true, the inflated layout will be attached to {@code parent}, if
     * provided. If false, the layout will not be attached to {@code parent} even if {@code parent} is
     * not null.
     * @return The view binding for this layout file.
     */
    @NonNull
    public static ItemZhentiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached; only the addView below attaches it.
        View view = inflater.inflate(R.layout.item_zhenti, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind existing layout views to a binding class.
     *
     * @param rootView View shown in the layout.
     * @return The view binding for this layout file.
     */
    @NonNull
    public static ItemZhentiBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Seven views are required; id is reassigned before each lookup so the failure message
        // names the first one missing.
        missingId: {
            id = R.id.item_iv1;
            ImageView itemIv1 = rootView.findViewById(id);
            if (itemIv1 == null) {
                break missingId;
            }

            id = R.id.item_tv0;
            TextView itemTv0 = rootView.findViewById(id);
            if (itemTv0 == null) {
                break missingId;
            }

            id = R.id.item_tv1;
            TextView itemTv1 = rootView.findViewById(id);
            if (itemTv1 == null) {
                break missingId;
            }

            id = R.id.item_tv2;
            TextView itemTv2 = rootView.findViewById(id);
            if (itemTv2 == null) {
                break missingId;
            }

            id = R.id.item_tv3;
            TextView itemTv3 = rootView.findViewById(id);
            if (itemTv3 == null) {
                break missingId;
            }

            id = R.id.item_tv4;
            TextView itemTv4 = rootView.findViewById(id);
            if (itemTv4 == null) {
                break missingId;
            }

            // item_tv_left is checked last, so if several views are missing the error reports the
            // earliest in this order.
            id = R.id.item_tv_left;
            TextView itemTvLeft = rootView.findViewById(id);
            if (itemTvLeft == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; a layout with another root throws
            // ClassCastException instead of the missing-view error.
            return new ItemZhentiBinding((RelativeLayout) rootView, itemIv1, itemTv0, itemTv1, itemTv2,
                    itemTv3, itemTv4, itemTvLeft);
        }
        // id is always assigned before any break, so it is definitely set here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView itemIv1;

    @NonNull
    public final TextView itemTv0;

    @NonNull
    public final TextView itemTv1;

    @NonNull
    public final TextView itemTv2;

    @NonNull
    public final TextView itemTv3;

    @NonNull
    public final TextView itemTv4;

    @NonNull
    public final TextView itemTvLeft;

}
