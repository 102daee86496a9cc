/*
 * Binds the fragment_lb layout: a LinearLayout root holding one ImageView and two TextViews. The
 * inflate overloads create the tree and pass it to bind. bind finds the three views by id and
 * builds the binding only if all three are present; otherwise it throws, naming the first id it
 * could not find.
 */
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

public final class FragmentLbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView lbIv1;

    @NonNull
    public final TextView lbTv1;

    @NonNull
    public final TextView lbTv2;

    /**
     * Only bind calls this, after checking each view is non-null.
     */
    private FragmentLbBinding(@NonNull LinearLayout rootView, @NonNull ImageView lbIv1,
                              @NonNull TextView lbTv1, @NonNull TextView lbTv2) {
        this.rootView = rootView;
        this.lbIv1 = lbIv1;
        this.lbTv1 = lbTv1;
        this.lbTv2 = lbTv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLbBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the layout's own root is returned; when attachToParent is
        // true, the addView call below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_lb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLbBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        // A failed lookup breaks to the error path after this block; success returns from within
        // it.
        missingId:
        {
            id = R.id.lb_iv1;
            ImageView lbIv1 = rootView.findViewById(id);
            if (lbIv1 == null) {
                break missingId;
            }

            id = R.id.lb_tv1;
            TextView lbTv1 = rootView.findViewById(id);
            if (lbTv1 == null) {
                break missingId;
            }

            id = R.id.lb_tv2;
            TextView lbTv2 = rootView.findViewById(id);
            if (lbTv2 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown here.
            return new FragmentLbBinding((LinearLayout) rootView, lbIv1, lbTv1, lbTv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
