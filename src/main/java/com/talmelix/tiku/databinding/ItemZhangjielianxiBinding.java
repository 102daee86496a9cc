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
 * A view binding for the layout file {@code item_zhangjielianxi.xml}. Provides direct access to the
 * views without needing to do a findViewById.
 *
 * @see ItemZhangjielianxiBinding#inflate(android.view.LayoutInflater)
 * @see ItemZhangjielianxiBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 *      boolean)
 * @see ItemZhangjielianxiBinding#bind(android.view.View)
 * @see ItemZhangjielianxiBinding#getRoot()
 */
public final class ItemZhangjielianxiBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Private so instances come only from bind, which checks every view first.
     */
    private ItemZhangjielianxiBinding(RelativeLayout rootView, ImageView itemIv1, ImageView itemIv2,
            TextView itemTv1, TextView itemTv2, TextView itemTv3, TextView itemTv4) {
        this.rootView = rootView;
        this.itemIv1 = itemIv1;
        this.itemIv2 = itemIv2;
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
        this.itemTv3 = itemTv3;
        this.itemTv4 = itemTv4;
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
    public static ItemZhangjielianxiBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemZhangjielianxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives correct layout params without adding the view twice.
        View view = inflater.inflate(R.layout.item_zhangjielianxi, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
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
    public static ItemZhangjielianxiBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Lookups run in field order, and the first missing view ends the block with id still
        // naming it.
        missingId: {
            id = R.id.item_iv1;
            ImageView itemIv1 = rootView.findViewById(id);
            if (itemIv1 == null) {
                break missingId;
            }

            id = R.id.item_iv2;
            ImageView itemIv2 = rootView.findViewById(id);
            if (itemIv2 == null) {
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

            // All six views were found, so every @NonNull field holds a real view; the cast
            // requires a RelativeLayout root.
            return new ItemZhangjielianxiBinding((RelativeLayout) rootView, itemIv1, itemIv2, itemTv1,
                    itemTv2, itemTv3, itemTv4);
        }
        // Reached only through a break, so id always names a view that is absent from this layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView itemIv1;

    @NonNull
    public final ImageView itemIv2;

    @NonNull
    public final TextView itemTv1;

    @NonNull
    public final TextView itemTv2;

    @NonNull
    public final TextView itemTv3;

    @NonNull
    public final TextView itemTv4;

}
