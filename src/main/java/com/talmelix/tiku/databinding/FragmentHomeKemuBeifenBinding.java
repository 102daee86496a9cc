/*
 * Gives typed access to the views of the fragment_home_kemu_beifen layout so callers do not have
 * to look each one up again. Either inflate overload builds the tree from that layout and passes
 * it to bind. bind finds the fourteen child views by resource id and hands them, with the root, to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. All
 * fields are final and set once. A missing id ends binding with an exception that names it, so a
 * partly filled binding is never returned.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.CirclePgBar100;

public final class FragmentHomeKemuBeifenBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
     * incoming root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityDtbaogaoDefenTv;

    @NonNull
    public final CirclePgBar100 circleBar;

    @NonNull
    public final TextView cuotiTv;

    @NonNull
    public final RelativeLayout cuotijiBtn;

    @NonNull
    public final TextView meiritiTv;

    @NonNull
    public final RelativeLayout sulianBtn;

    @NonNull
    public final TextView sulianTv1;

    @NonNull
    public final TextView sulianTv2;

    @NonNull
    public final RelativeLayout tempView;

    @NonNull
    public final RelativeLayout tempViewSearch;

    @NonNull
    public final RelativeLayout zhangjieBtn;

    @NonNull
    public final RelativeLayout zhentiBtn;

    @NonNull
    public final TextView zhentiTv1;

    @NonNull
    public final TextView zhentiTv2;

    /**
     * Private so that instances come only from bind, after every view has been checked non-null;
     * arguments are stored as given, with no checks here.
     */
    private FragmentHomeKemuBeifenBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView activityDtbaogaoDefenTv, @NonNull CirclePgBar100 circleBar,
                                          @NonNull TextView cuotiTv, @NonNull RelativeLayout cuotijiBtn, @NonNull TextView meiritiTv,
                                          @NonNull RelativeLayout sulianBtn, @NonNull TextView sulianTv1, @NonNull TextView sulianTv2,
                                          @NonNull RelativeLayout tempView, @NonNull RelativeLayout tempViewSearch,
                                          @NonNull RelativeLayout zhangjieBtn, @NonNull RelativeLayout zhentiBtn,
                                          @NonNull TextView zhentiTv1, @NonNull TextView zhentiTv2) {
        this.rootView = rootView;
        this.activityDtbaogaoDefenTv = activityDtbaogaoDefenTv;
        this.circleBar = circleBar;
        this.cuotiTv = cuotiTv;
        this.cuotijiBtn = cuotijiBtn;
        this.meiritiTv = meiritiTv;
        this.sulianBtn = sulianBtn;
        this.sulianTv1 = sulianTv1;
        this.sulianTv2 = sulianTv2;
        this.tempView = tempView;
        this.tempViewSearch = tempViewSearch;
        this.zhangjieBtn = zhangjieBtn;
        this.zhentiBtn = zhentiBtn;
        this.zhentiTv1 = zhentiTv1;
        this.zhentiTv2 = zhentiTv2;
    }

    /**
     * Returns the same root object that was passed to bind, not a copy or a wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentHomeKemuBeifenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeKemuBeifenBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // for the root from the parent without attaching it, so the root is never added twice; the
        // explicit addView below does the attaching instead.
        View root = inflater.inflate(R.layout.fragment_home_kemu_beifen, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; the binding is
        // only created after the root has been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout; a root that is not a LinearLayout
     * passes every lookup and then fails the cast in the return with a ClassCastException.
     */
    @NonNull
    public static FragmentHomeKemuBeifenBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, when a lookup fails and control leaves the
        // block, it still holds the id that could not be found.
        int id;
        // Leaving this labelled block with break is the only way to reach the error path below;
        // success returns from inside it. Lookups run in a fixed order and stop at the first miss,
        // so only one id is reported even if several are absent.
        missingId:
        {
            id = R.id.activity_dtbaogao_defen_tv;
            // findViewById searches the root and all its descendants, so a view may sit at any
            // depth of the layout.
            TextView activityDtbaogaoDefenTv = rootView.findViewById(id);
            if (activityDtbaogaoDefenTv == null) {
                break missingId;
            }

            id = R.id.circle_bar;
            // Assigned to the layout's custom widget type, so a view with this id of another class
            // fails with a ClassCastException rather than the missing-id error.
            CirclePgBar100 circleBar = rootView.findViewById(id);
            if (circleBar == null) {
                break missingId;
            }

            id = R.id.cuoti_tv;
            TextView cuotiTv = rootView.findViewById(id);
            if (cuotiTv == null) {
                break missingId;
            }

            id = R.id.cuotiji_btn;
            RelativeLayout cuotijiBtn = rootView.findViewById(id);
            if (cuotijiBtn == null) {
                break missingId;
            }

            id = R.id.meiriti_tv;
            TextView meiritiTv = rootView.findViewById(id);
            if (meiritiTv == null) {
                break missingId;
            }

            id = R.id.sulian_btn;
            RelativeLayout sulianBtn = rootView.findViewById(id);
            if (sulianBtn == null) {
                break missingId;
            }

            id = R.id.sulian_tv1;
            TextView sulianTv1 = rootView.findViewById(id);
            if (sulianTv1 == null) {
                break missingId;
            }

            id = R.id.sulian_tv2;
            TextView sulianTv2 = rootView.findViewById(id);
            if (sulianTv2 == null) {
                break missingId;
            }

            id = R.id.temp_view;
            RelativeLayout tempView = rootView.findViewById(id);
            if (tempView == null) {
                break missingId;
            }

            id = R.id.temp_view_search;
            RelativeLayout tempViewSearch = rootView.findViewById(id);
            if (tempViewSearch == null) {
                break missingId;
            }

            id = R.id.zhangjie_btn;
            RelativeLayout zhangjieBtn = rootView.findViewById(id);
            if (zhangjieBtn == null) {
                break missingId;
            }

            id = R.id.zhenti_btn;
            RelativeLayout zhentiBtn = rootView.findViewById(id);
            if (zhentiBtn == null) {
                break missingId;
            }

            id = R.id.zhenti_tv1;
            TextView zhentiTv1 = rootView.findViewById(id);
            if (zhentiTv1 == null) {
                break missingId;
            }

            id = R.id.zhenti_tv2;
            TextView zhentiTv2 = rootView.findViewById(id);
            if (zhentiTv2 == null) {
                break missingId;
            }

            return new FragmentHomeKemuBeifenBinding((LinearLayout) rootView, activityDtbaogaoDefenTv,
                    circleBar, cuotiTv, cuotijiBtn, meiritiTv, sulianBtn, sulianTv1, sulianTv2,
                    tempView, tempViewSearch, zhangjieBtn, zhentiBtn, zhentiTv1, zhentiTv2);
        }
        // Converts the numeric id into its package:type/entry resource name, so the message names
        // the layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
