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

import com.allen.library.shape.ShapeRelativeLayout;
import com.talmelix.tiku.R;

/**
 * A view binding for the layout file {@code item_zuotijilu.xml}. Provides direct access to the views
 * without needing to do a findViewById.
 *
 * @see ItemZuotijiluBinding#inflate(android.view.LayoutInflater)
 * @see ItemZuotijiluBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see ItemZuotijiluBinding#bind(android.view.View)
 * @see ItemZuotijiluBinding#getRoot()
 */
public final class ItemZuotijiluBinding implements ViewBinding {
    private final ShapeRelativeLayout rootView;

    private ItemZuotijiluBinding(ShapeRelativeLayout rootView,
            ShapeRelativeLayout activityKslxBtn1, ImageView itemIv2, TextView itemTv1,
            LinearLayout itemViewTemp) {
        this.rootView = rootView;
        this.activityKslxBtn1 = activityKslxBtn1;
        this.itemIv2 = itemIv2;
        this.itemTv1 = itemTv1;
        this.itemViewTemp = itemViewTemp;
    }

    @Override
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout and bind the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout file.
     * @return The view binding for this layout file.
     */
    @NonNull
    public static ItemZuotijiluBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemZuotijiluBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_zuotijilu, parent, false);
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
    public static ItemZuotijiluBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // A failed lookup breaks out with id naming the missing view.
        missingId: {
            // activityKslxBtn1 is the root view itself, not a lookup, so it cannot be missing; the
            // cast fails if the root is not a ShapeRelativeLayout.
            ShapeRelativeLayout activityKslxBtn1 = (ShapeRelativeLayout) rootView;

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

            id = R.id.item_view_temp;
            // item_view_temp is a LinearLayout in this layout; another type throws
            // ClassCastException.
            LinearLayout itemViewTemp = rootView.findViewById(id);
            if (itemViewTemp == null) {
                break missingId;
            }

            // rootView and activityKslxBtn1 refer to the same object, so changes through either
            // field affect the root.
            return new ItemZuotijiluBinding((ShapeRelativeLayout) rootView, activityKslxBtn1, itemIv2,
                    itemTv1, itemViewTemp);
        }
        // Only the three looked-up views can reach this; the root is never reported missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ShapeRelativeLayout activityKslxBtn1;

    @NonNull
    public final ImageView itemIv2;

    @NonNull
    public final TextView itemTv1;

    @NonNull
    public final LinearLayout itemViewTemp;

}
