package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

/**
 * A view binding for the layout file {@code item_wode_kemu.xml}. Provides direct access to the views
 * without needing to do a findViewById.
 *
 * @see ItemWodeKemuBinding#inflate(android.view.LayoutInflater)
 * @see ItemWodeKemuBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see ItemWodeKemuBinding#bind(android.view.View)
 * @see ItemWodeKemuBinding#getRoot()
 */
public final class ItemWodeKemuBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Reached only from bind, after every view has been found, so no field is ever null.
     */
    private ItemWodeKemuBinding(LinearLayout rootView, TextView itemTv1) {
        this.rootView = rootView;
        this.itemTv1 = itemTv1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout and bind the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout file.
     * @return The view binding for this layout file.
     */
    @NonNull
    public static ItemWodeKemuBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemWodeKemuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout params come from parent, but the view is never attached here, so
        // attachToParent alone decides the addView below.
        View view = inflater.inflate(R.layout.item_wode_kemu, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null; the
            // parameter being nullable does not cover that case.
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
    public static ItemWodeKemuBinding bind(@NonNull View rootView) {
        String missingId;
        // Only item_tv1 is required; a layout without it fails here rather than later in a caller.
        TextView itemTv1 = rootView.findViewById(R.id.item_tv1);
        if (itemTv1 == null) {
            missingId = rootView.getResources().getResourceName(R.id.item_tv1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new ItemWodeKemuBinding((LinearLayout) rootView, itemTv1);
    }

    @NonNull
    public final TextView itemTv1;

}
