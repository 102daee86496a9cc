/*
 * Binds the fragment_vodemo layout, whose only bound view is its LinearLayout root. The inflate
 * overloads create the tree and pass it to bind. bind performs no id lookups and stores the root
 * in both fields.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class FragmentVodemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout vpdemoView;

    /**
     * Both parameters receive the same object from bind, so vpdemoView and getRoot refer to one
     * view.
     */
    private FragmentVodemoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vpdemoView) {
        this.rootView = rootView;
        this.vpdemoView = vpdemoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVodemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVodemoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; when attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vodemo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVodemoBinding bind(@NonNull View rootView) {
        // An explicit null check, despite the @NonNull annotation, gives a NullPointerException
        // naming rootView instead of a failure later on.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById happens here: the root itself is the bound view, so a non-LinearLayout
        // root throws ClassCastException at this cast.
        LinearLayout vpdemoView = (LinearLayout) rootView;

        return new FragmentVodemoBinding((LinearLayout) rootView, vpdemoView);
    }
}
