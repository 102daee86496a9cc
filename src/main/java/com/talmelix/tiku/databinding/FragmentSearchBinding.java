/*
 * Binds the fragment_search layout: a LinearLayout root with two RecyclerViews, two TextViews and
 * a ShapeFrameLayout. The inflate overloads produce the tree and pass it to bind. bind resolves
 * the five children in a fixed order and returns a binding only when every one is found. Otherwise
 * it throws, naming the first missing id. The resulting final fields let callers reach these views
 * directly.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.talmelix.tiku.R;

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final TextView searchHistroyClearTv;

    @NonNull
    public final ShapeFrameLayout searchHistroyLayout;

    @NonNull
    public final TextView searchHistroyMoreTv;

    /**
     * Private so that only bind, after checking each view, can create an instance.
     */
    private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
                                  @NonNull RecyclerView rv2, @NonNull TextView searchHistroyClearTv,
                                  @NonNull ShapeFrameLayout searchHistroyLayout,
                                  @NonNull TextView searchHistroyMoreTv) {
        this.rootView = rootView;
        this.rv = rv;
        this.rv2 = rv2;
        this.searchHistroyClearTv = searchHistroyClearTv;
        this.searchHistroyLayout = searchHistroyLayout;
        this.searchHistroyMoreTv = searchHistroyMoreTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root; attaching through
        // addView requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree from this layout; the root must be a LinearLayout or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was not found.
        int id;
        // Any failed lookup breaks to the error path after the block; only a full set of five
        // views reaches the return.
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = rootView.findViewById(id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.search_histroy_clear_tv;
            TextView searchHistroyClearTv = rootView.findViewById(id);
            if (searchHistroyClearTv == null) {
                break missingId;
            }

            id = R.id.search_histroy_layout;
            // The view with this id must be the shape library's frame layout class or a subclass,
            // or the assignment throws ClassCastException.
            ShapeFrameLayout searchHistroyLayout = rootView.findViewById(id);
            if (searchHistroyLayout == null) {
                break missingId;
            }

            id = R.id.search_histroy_more_tv;
            TextView searchHistroyMoreTv = rootView.findViewById(id);
            if (searchHistroyMoreTv == null) {
                break missingId;
            }

            return new FragmentSearchBinding((LinearLayout) rootView, rv, rv2, searchHistroyClearTv,
                    searchHistroyLayout, searchHistroyMoreTv);
        }
        // Maps the recorded numeric id to its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
