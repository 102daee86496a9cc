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
 * A view binding for the layout file {@code view_activity_title2.xml}. Provides direct access to
 * the views without needing to do a findViewById.
 *
 * @see ViewActivityTitle2Binding#inflate(android.view.LayoutInflater)
 * @see ViewActivityTitle2Binding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 *      boolean)
 * @see ViewActivityTitle2Binding#bind(android.view.View)
 * @see ViewActivityTitle2Binding#getRoot()
 */
public final class ViewActivityTitle2Binding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Private so instances come only from bind, after every lookup succeeds.
     */
    private ViewActivityTitle2Binding(RelativeLayout rootView, ImageView back, ImageView datikaBtn,
            ImageView shoucangBtn, TextView titleTv) {
        this.rootView = rootView;
        this.back = back;
        this.datikaBtn = datikaBtn;
        this.shoucangBtn = shoucangBtn;
        this.titleTv = titleTv;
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
    public static ViewActivityTitle2Binding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewActivityTitle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with layout params from parent; the addView below is the
        // only attach step.
        View view = inflater.inflate(R.layout.view_activity_title2, parent, false);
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
    public static ViewActivityTitle2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // All four title-bar views are required; id tracks the current lookup so the error names
        // the first missing one.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.datika_btn;
            ImageView datikaBtn = rootView.findViewById(id);
            if (datikaBtn == null) {
                break missingId;
            }

            id = R.id.shoucang_btn;
            ImageView shoucangBtn = rootView.findViewById(id);
            if (shoucangBtn == null) {
                break missingId;
            }

            // title_tv is checked last, so it is reported only when the three image views exist.
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Every view was found; the cast requires a RelativeLayout root.
            return new ViewActivityTitle2Binding((RelativeLayout) rootView, back, datikaBtn,
                    shoucangBtn, titleTv);
        }
        // Reached only through a break, with id set to the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 返回按键
     */
    @NonNull
    public final ImageView back;

    /**
     * 答题卡
     */
    @NonNull
    public final ImageView datikaBtn;

    /**
     * 收藏
     */
    @NonNull
    public final ImageView shoucangBtn;

    @NonNull
    public final TextView titleTv;

}
