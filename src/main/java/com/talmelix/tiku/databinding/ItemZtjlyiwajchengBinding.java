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
 * A view binding for the layout file {@code item_ztjlyiwajcheng.xml}. Provides direct access to the
 * views without needing to do a findViewById.
 *
 * @see ItemZtjlyiwajchengBinding#inflate(android.view.LayoutInflater)
 * @see ItemZtjlyiwajchengBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 *      boolean)
 * @see ItemZtjlyiwajchengBinding#bind(android.view.View)
 * @see ItemZtjlyiwajchengBinding#getRoot()
 */
public final class ItemZtjlyiwajchengBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemZtjlyiwajchengBinding(LinearLayout rootView, ImageView itemIv2, TextView itemTimeTv,
            TextView itemTv1, TextView itemTv2, TextView itemViewTemp) {
        this.rootView = rootView;
        this.itemIv2 = itemIv2;
        this.itemTimeTv = itemTimeTv;
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
        this.itemViewTemp = itemViewTemp;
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
    public static ItemZtjlyiwajchengBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemZtjlyiwajchengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached; the addView below is what attaches it.
        View view = inflater.inflate(R.layout.item_ztjlyiwajcheng, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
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
    public static ItemZtjlyiwajchengBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Each failed lookup breaks here with id holding the missing view, so the message names
        // it.
        missingId: {
            id = R.id.item_iv2;
            ImageView itemIv2 = rootView.findViewById(id);
            if (itemIv2 == null) {
                break missingId;
            }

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

            // Here item_view_temp is a TextView, unlike the View in other item layouts with the
            // same id; a non-TextView throws ClassCastException.
            id = R.id.item_view_temp;
            TextView itemViewTemp = rootView.findViewById(id);
            if (itemViewTemp == null) {
                break missingId;
            }

            // Reached only with all five views present; the root must be a LinearLayout.
            return new ItemZtjlyiwajchengBinding((LinearLayout) rootView, itemIv2, itemTimeTv, itemTv1,
                    itemTv2, itemViewTemp);
        }
        // id is always set before any break, so this names the view that was missing.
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

    @NonNull
    public final TextView itemViewTemp;

}
