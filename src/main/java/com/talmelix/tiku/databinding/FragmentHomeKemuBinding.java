/*
 * Gives typed access to the fragment_home_kemu layout, whose root is a ScrollView and which
 * includes a Banner and a CustomRecyclerView among its fifteen bound children. The inflate
 * overloads create the tree and route it to bind. bind resolves each child by id in a fixed order
 * and builds the binding only once every lookup has succeeded. The instance then holds final
 * references to those views for as long as the caller keeps it. Any absent id produces a
 * NullPointerException that names that id.
 */
package com.talmelix.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmelix.tiku.R;
import com.talmelix.tiku.weight.CustomRecyclerView;
import com.youth.banner.Banner;

public final class FragmentHomeKemuBinding implements ViewBinding {
    /**
     * Typed as ScrollView because bind casts the supplied root to that class; getRoot returns this
     * object.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView cuotijiBtn;

    @NonNull
    public final Banner homeBanner;

    @NonNull
    public final TextView homeKemuMeiriTv1;

    @NonNull
    public final TextView homeKemuMeiriTv2;

    @NonNull
    public final TextView homeKemuMeiriTv3;

    @NonNull
    public final TextView meiritiTv;

    @NonNull
    public final LinearLayout moniBtn;

    @NonNull
    public final CustomRecyclerView rv;

    @NonNull
    public final TextView shoucangjiaBtn;

    @NonNull
    public final LinearLayout sulianBtn;

    @NonNull
    public final LinearLayout zhangjieBtn;

    @NonNull
    public final TextView zhangjieTv;

    @NonNull
    public final TextView zhangjieTv2;

    @NonNull
    public final LinearLayout zhentiBtn;

    @NonNull
    public final TextView zuotijiluBtn;

    /**
     * Reachable only from bind, which guarantees every argument is non-null before calling it.
     */
    private FragmentHomeKemuBinding(@NonNull ScrollView rootView, @NonNull TextView cuotijiBtn,
                                    @NonNull Banner homeBanner, @NonNull TextView homeKemuMeiriTv1,
                                    @NonNull TextView homeKemuMeiriTv2, @NonNull TextView homeKemuMeiriTv3,
                                    @NonNull TextView meiritiTv, @NonNull LinearLayout moniBtn, @NonNull CustomRecyclerView rv,
                                    @NonNull TextView shoucangjiaBtn, @NonNull LinearLayout sulianBtn,
                                    @NonNull LinearLayout zhangjieBtn, @NonNull TextView zhangjieTv,
                                    @NonNull TextView zhangjieTv2, @NonNull LinearLayout zhentiBtn,
                                    @NonNull TextView zuotijiluBtn) {
        this.rootView = rootView;
        this.cuotijiBtn = cuotijiBtn;
        this.homeBanner = homeBanner;
        this.homeKemuMeiriTv1 = homeKemuMeiriTv1;
        this.homeKemuMeiriTv2 = homeKemuMeiriTv2;
        this.homeKemuMeiriTv3 = homeKemuMeiriTv3;
        this.meiritiTv = meiritiTv;
        this.moniBtn = moniBtn;
        this.rv = rv;
        this.shoucangjiaBtn = shoucangjiaBtn;
        this.sulianBtn = sulianBtn;
        this.zhangjieBtn = zhangjieBtn;
        this.zhangjieTv = zhangjieTv;
        this.zhangjieTv2 = zhangjieTv2;
        this.zhentiBtn = zhentiBtn;
        this.zuotijiluBtn = zuotijiluBtn;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload equivalent to inflating with a null parent and no attachment.
     */
    @NonNull
    public static FragmentHomeKemuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeKemuBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; attachment, when requested, happens through addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_kemu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere as well as one from inflate; the root must be a ScrollView
     * or the final cast throws ClassCastException after all lookups have passed.
     */
    @NonNull
    public static FragmentHomeKemuBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path after the block can report
        // exactly the view that was missing.
        int id;
        // Each failed lookup breaks out of this block to the shared error path below; only a
        // complete set of views reaches the return inside it.
        missingId:
        {
            // The same id, cuotiji_btn, is bound as a RelativeLayout in
            // FragmentHomeKemuBeifenBinding; the type declared here follows this layout only, and
            // a mismatch would raise ClassCastException instead of the missing-view error.
            id = R.id.cuotiji_btn;
            TextView cuotijiBtn = rootView.findViewById(id);
            if (cuotijiBtn == null) {
                break missingId;
            }

            id = R.id.home_banner;
            // Assigned to the banner library's widget class, so the view with this id must be of
            // that class or a subclass.
            Banner homeBanner = rootView.findViewById(id);
            if (homeBanner == null) {
                break missingId;
            }

            id = R.id.home_kemu_meiri_tv1;
            TextView homeKemuMeiriTv1 = rootView.findViewById(id);
            if (homeKemuMeiriTv1 == null) {
                break missingId;
            }

            id = R.id.home_kemu_meiri_tv2;
            TextView homeKemuMeiriTv2 = rootView.findViewById(id);
            if (homeKemuMeiriTv2 == null) {
                break missingId;
            }

            id = R.id.home_kemu_meiri_tv3;
            TextView homeKemuMeiriTv3 = rootView.findViewById(id);
            if (homeKemuMeiriTv3 == null) {
                break missingId;
            }

            id = R.id.meiriti_tv;
            TextView meiritiTv = rootView.findViewById(id);
            if (meiritiTv == null) {
                break missingId;
            }

            id = R.id.moni_btn;
            LinearLayout moniBtn = rootView.findViewById(id);
            if (moniBtn == null) {
                break missingId;
            }

            id = R.id.rv;
            // Same lookup pattern with the custom recycler class; the id rv is also bound in other
            // layouts, each with its own declared type.
            CustomRecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.shoucangjia_btn;
            TextView shoucangjiaBtn = rootView.findViewById(id);
            if (shoucangjiaBtn == null) {
                break missingId;
            }

            id = R.id.sulian_btn;
            LinearLayout sulianBtn = rootView.findViewById(id);
            if (sulianBtn == null) {
                break missingId;
            }

            id = R.id.zhangjie_btn;
            LinearLayout zhangjieBtn = rootView.findViewById(id);
            if (zhangjieBtn == null) {
                break missingId;
            }

            id = R.id.zhangjie_tv;
            TextView zhangjieTv = rootView.findViewById(id);
            if (zhangjieTv == null) {
                break missingId;
            }

            id = R.id.zhangjie_tv2;
            TextView zhangjieTv2 = rootView.findViewById(id);
            if (zhangjieTv2 == null) {
                break missingId;
            }

            id = R.id.zhenti_btn;
            LinearLayout zhentiBtn = rootView.findViewById(id);
            if (zhentiBtn == null) {
                break missingId;
            }

            id = R.id.zuotijilu_btn;
            TextView zuotijiluBtn = rootView.findViewById(id);
            if (zuotijiluBtn == null) {
                break missingId;
            }

            return new FragmentHomeKemuBinding((ScrollView) rootView, cuotijiBtn, homeBanner,
                    homeKemuMeiriTv1, homeKemuMeiriTv2, homeKemuMeiriTv3, meiritiTv, moniBtn, rv,
                    shoucangjiaBtn, sulianBtn, zhangjieBtn, zhangjieTv, zhangjieTv2, zhentiBtn,
                    zuotijiluBtn);
        }
        // Resolves the failing numeric id to its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the id name; callers get this on any missing
        // view, and never a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
