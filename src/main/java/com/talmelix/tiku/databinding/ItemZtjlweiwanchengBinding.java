package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

/**
 * A view binding for the layout file {@code item_ztjlweiwancheng.xml}. Provides direct access to the
 * views without needing to do a findViewById.
 *
 * @see ItemZtjlweiwanchengBinding#inflate(android.view.LayoutInflater)
 * @see ItemZtjlweiwanchengBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 *      boolean)
 * @see ItemZtjlweiwanchengBinding#bind(android.view.View)
 * @see ItemZtjlweiwanchengBinding#getRoot()
 */
public final class ItemZtjlweiwanchengBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemZtjlweiwanchengBinding(LinearLayout rootView, ImageView itemIv2, TextView itemTimeTv,
            TextView itemTv1, TextView itemTv2) {
        this.rootView = rootView;
        this.itemIv2 = itemIv2;
        this.itemTimeTv = itemTimeTv;
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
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
    public static ItemZtjlweiwanchengBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemZtjlweiwanchengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives correct layout params without attaching.
        View view = inflater.inflate(R.layout.item_ztjlweiwancheng, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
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
    public static ItemZtjlweiwanchengBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Lookups stop at the first missing view, leaving id set to it for the message below.
        missingId: {
            id = R.id.item_iv2;
            ImageView itemIv2 = rootView.findViewById(id);
            if (itemIv2 == null) {
                break missingId;
            }

            // item_time_tv must be a TextView; a view of another type with this id throws
            // ClassCastException from the generic findViewById.
            id = R.id.item_time_tv;
            TextView itemTimeTv = rootView.findViewById(id);
            if (itemTimeTv == null) {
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

            // Every view was found; the cast requires a LinearLayout root.
            return new ItemZtjlweiwanchengBinding((LinearLayout) rootView, itemIv2, itemTimeTv,
                    itemTv1, itemTv2);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView itemIv2;

    @NonNull
    public final TextView itemTimeTv;

    @NonNull
    public final TextView itemTv1;

    @NonNull
    public final TextView itemTv2;

}
