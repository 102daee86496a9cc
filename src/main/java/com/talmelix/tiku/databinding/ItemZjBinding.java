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
 * A view binding for the layout file {@code item_zj.xml}. Provides direct access to the views
 * without needing to do a findViewById.
 *
 * @see ItemZjBinding#inflate(android.view.LayoutInflater)
 * @see ItemZjBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see ItemZjBinding#bind(android.view.View)
 * @see ItemZjBinding#getRoot()
 */
public final class ItemZjBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemZjBinding(LinearLayout rootView, ImageView itemIv1, ImageView itemIv2,
            TextView itemTv1, TextView itemTv2, View itemViewTemp, View itemViewTemp2) {
        this.rootView = rootView;
        this.itemIv1 = itemIv1;
        this.itemIv2 = itemIv2;
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
        this.itemViewTemp = itemViewTemp;
        this.itemViewTemp2 = itemViewTemp2;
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
    public static ItemZjBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemZjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_zj, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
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
    public static ItemZjBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // The first failed lookup breaks out with id still holding that view's resource id for the
        // message.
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

            // item_view_temp is found as a plain View, so any widget type with this id passes.
            id = R.id.item_view_temp;
            View itemViewTemp = rootView.findViewById(id);
            if (itemViewTemp == null) {
                break missingId;
            }

            // Same for item_view_temp2; callers get only View methods without a cast.
            id = R.id.item_view_temp2;
            View itemViewTemp2 = rootView.findViewById(id);
            if (itemViewTemp2 == null) {
                break missingId;
            }

            // All six views exist here; the root must be a LinearLayout or the cast throws.
            return new ItemZjBinding((LinearLayout) rootView, itemIv1, itemIv2, itemTv1, itemTv2,
                    itemViewTemp, itemViewTemp2);
        }
        // Reached only through a break, never after a successful lookup sequence.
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
    public final View itemViewTemp;

    @NonNull
    public final View itemViewTemp2;

}
