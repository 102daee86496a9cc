/*
 * Binds the fragment_scj layout, whose LinearLayout root contains a single RecyclerView. The
 * inflate overloads create the tree and hand it to bind. bind resolves the one child by id and
 * throws, naming the id, if that child is absent.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;

public final class FragmentScjBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    private FragmentScjBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScjBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; attaching through addView needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_scj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScjBinding bind(@NonNull View rootView) {
        // With only one lookup, the error is raised inline and no labelled block is needed.
        int id = R.id.rv;
        RecyclerView rv = rootView.findViewById(id);
        if (rv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a LinearLayout root; another root type throws ClassCastException.
        return new FragmentScjBinding((LinearLayout) rootView, rv);
    }
}
