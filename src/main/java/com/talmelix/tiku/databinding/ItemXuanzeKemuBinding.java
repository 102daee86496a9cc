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
 * A view binding for the layout file {@code item_xuanze_kemu.xml}. Provides direct access to the
 * views without needing to do a findViewById.
 *
 * @see ItemXuanzeKemuBinding#inflate(android.view.LayoutInflater)
 * @see ItemXuanzeKemuBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see ItemXuanzeKemuBinding#bind(android.view.View)
 * @see ItemXuanzeKemuBinding#getRoot()
 */
public final class ItemXuanzeKemuBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemXuanzeKemuBinding(RelativeLayout rootView, ImageView itemIv1, ImageView itemIv2,
            TextView itemTv1) {
        this.rootView = rootView;
        this.itemIv1 = itemIv1;
        this.itemIv2 = itemIv2;
        this.itemTv1 = itemTv1;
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
    public static ItemXuanzeKemuBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemXuanzeKemuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params; attaching happens
        // only through the addView below.
        View view = inflater.inflate(R.layout.item_xuanze_kemu, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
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
    public static ItemXuanzeKemuBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Every lookup breaks out here on failure, leaving id set to the one that was missing, so
        // the error below names it.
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

            // Reached only when all three views exist; the cast requires a RelativeLayout root.
            return new ItemXuanzeKemuBinding((RelativeLayout) rootView, itemIv1, itemIv2, itemTv1);
        }
        // getResourceName throws Resources.NotFoundException if id has no name, replacing the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView itemIv1;

    @NonNull
    public final ImageView itemIv2;

    @NonNull
    public final TextView itemTv1;

}
