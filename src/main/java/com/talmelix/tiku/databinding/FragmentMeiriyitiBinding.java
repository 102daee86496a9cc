/*
 * Binds the fragment_meiriyiti layout, with a ScrollView root, and contains one nested binding.
 * The inflate overloads create the tree and hand it to bind. bind looks up each child in a fixed
 * order. For the jiexi_temp view, bind does not store the raw view; it passes that subtree to
 * ViewJiexiNobgBinding.bind and keeps the resulting binding. Any missing id stops binding with an
 * exception that names it.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CommonTextView;
import com.allen.library.shape.ShapeFrameLayout;
import com.talmelix.tiku.R;

public final class FragmentMeiriyitiBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CommonTextView btnCommit;

    @NonNull
    public final ShapeFrameLayout btnTemp;

    /**
     * A binding for the subtree rooted at jiexi_temp, not a plain view; its own fields give access
     * to that subtree's children.
     */
    @NonNull
    public final ViewJiexiNobgBinding jiexiTemp;

    @NonNull
    public final TextView meiritiDanDuoTv;

    @NonNull
    public final TextView meiritiTv;

    @NonNull
    public final RecyclerView rv;

    /**
     * Private so that instances exist only after bind has found every view and built the nested
     * binding.
     */
    private FragmentMeiriyitiBinding(@NonNull ScrollView rootView, @NonNull CommonTextView btnCommit,
                                     @NonNull ShapeFrameLayout btnTemp, @NonNull ViewJiexiNobgBinding jiexiTemp,
                                     @NonNull TextView meiritiDanDuoTv, @NonNull TextView meiritiTv,
                                     @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.btnTemp = btnTemp;
        this.jiexiTemp = jiexiTemp;
        this.meiritiDanDuoTv = meiritiDanDuoTv;
        this.meiritiTv = meiritiTv;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeiriyitiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeiriyitiBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false and then an explicit addView, so the returned root is this
        // layout's ScrollView; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_meiriyiti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ScrollView for the final cast; other root types throw ClassCastException
     * after the lookups.
     */
    @NonNull
    public static FragmentMeiriyitiBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can report which view was missing.
        int id;
        // Each missing view breaks out of this block to the shared error path; the nested bind
        // call runs only after its root view has been found.
        missingId:
        {
            id = R.id.btn_commit;
            CommonTextView btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.btn_temp;
            ShapeFrameLayout btnTemp = rootView.findViewById(id);
            if (btnTemp == null) {
                break missingId;
            }

            id = R.id.jiexi_temp;
            // Looked up as a plain View because its children are resolved by the nested binding
            // rather than here.
            View jiexiTemp = rootView.findViewById(id);
            if (jiexiTemp == null) {
                break missingId;
            }
            // Delegates to the nested binding's own bind; any failure inside it is raised by that
            // class, not by the error path below.
            ViewJiexiNobgBinding binding_jiexiTemp = ViewJiexiNobgBinding.bind(jiexiTemp);

            id = R.id.meiriti_dan_duo_tv;
            TextView meiritiDanDuoTv = rootView.findViewById(id);
            if (meiritiDanDuoTv == null) {
                break missingId;
            }

            id = R.id.meiriti_tv;
            TextView meiritiTv = rootView.findViewById(id);
            if (meiritiTv == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            return new FragmentMeiriyitiBinding((ScrollView) rootView, btnCommit, btnTemp,
                    binding_jiexiTemp, meiritiDanDuoTv, meiritiTv, rv);
        }
        // Converts the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
