/*
 * Binds the activity_app_scan_detail layout to typed fields, with a LinearLayout root. inflate
 * inflates that layout, adds it to the parent only on request and passes the root to bind. bind
 * looks up seven children in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID. The fields are final and
 * set once in the private constructor.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppScanDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so any other root type fails with
     * a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout appDetailHeader;

    @NonNull
    public final FrameLayout cleanAdHolder;

    @NonNull
    public final Button detailBtn;

    @NonNull
    public final ExpandableListView detailJunkList;

    @NonNull
    public final TextView detailRecommendSize;

    @NonNull
    public final ImageView scanjunkBack;

    @NonNull
    public final TextView textView;

    private ActivityAppScanDetailBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout appDetailHeader,
                                         @NonNull FrameLayout cleanAdHolder, @NonNull Button detailBtn,
                                         @NonNull ExpandableListView detailJunkList,
                                         @NonNull TextView detailRecommendSize, @NonNull ImageView scanjunkBack,
                                         @NonNull TextView textView) {
        this.rootView = rootView;
        this.appDetailHeader = appDetailHeader;
        this.cleanAdHolder = cleanAdHolder;
        this.detailBtn = detailBtn;
        this.detailJunkList = detailJunkList;
        this.detailRecommendSize = detailRecommendSize;
        this.scanjunkBack = scanjunkBack;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppScanDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Here false means inflate returns the layout's root, not the parent, even when a parent
        // is given; attaching is done explicitly afterwards.
        View root = inflater.inflate(R.layout.activity_app_scan_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppScanDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The lookup order decides which ID is reported: if both app_detail_header and
            // textView are missing, only app_detail_header is named.
            id = R.id.app_detail_header;
            LinearLayout appDetailHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (appDetailHeader == null) {
                break missingId;
            }

            id = R.id.clean_ad_holder;
            FrameLayout cleanAdHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanAdHolder == null) {
                break missingId;
            }

            id = R.id.detail_btn;
            Button detailBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (detailBtn == null) {
                break missingId;
            }

            id = R.id.detail_junk_list;
            // The cast also checks the type: a view with this ID that is not an ExpandableListView
            // throws a ClassCastException rather than being reported as missing.
            ExpandableListView detailJunkList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
            if (detailJunkList == null) {
                break missingId;
            }

            id = R.id.detail_recommend_size;
            TextView detailRecommendSize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailRecommendSize == null) {
                break missingId;
            }

            id = R.id.scanjunk_back;
            ImageView scanjunkBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scanjunkBack == null) {
                break missingId;
            }

            // R.id.textView has the same name in the battery saver binding, but the lookup here
            // searches only within this root.
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all seven lookups have returned non-null views.
            return new ActivityAppScanDetailBinding((LinearLayout) rootView, appDetailHeader, cleanAdHolder,
                    detailBtn, detailJunkList, detailRecommendSize, scanjunkBack, textView);
        }
        // id still holds the ID of the failed lookup, so getResourceName gives its full name, in
        // the form package:id/detail_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
