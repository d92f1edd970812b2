/*
 * Binds the access_dialog_ui layout to typed fields. Both inflate overloads inflate that layout,
 * add it to a parent only if asked, and hand the root to bind. bind finds five children by ID and
 * either builds the binding or throws a NullPointerException naming the first one absent.
 */
package com.mirezo.dailytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.daily.clean.free.R;

import androidx.viewbinding.ViewBinding;

public final class AccessDialogUiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind uses the root itself for this field rather than looking up a
     * child.
     */
    @NonNull
    public final LinearLayout dialog;

    @NonNull
    public final ImageView icCancel;

    @NonNull
    public final ImageView icIcon;

    @NonNull
    public final TextView idGo;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    private AccessDialogUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialog,
                                  @NonNull ImageView icCancel, @NonNull ImageView icIcon, @NonNull TextView idGo,
                                  @NonNull TextView tvSub, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dialog = dialog;
        this.icCancel = icCancel;
        this.icIcon = icIcon;
        this.idGo = idGo;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccessDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessDialogUiBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent;
        // attaching, when asked, is done by hand just below.
        View root = inflater.inflate(R.layout.access_dialog_ui, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccessDialogUiBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // A root that is not a LinearLayout fails this cast with a ClassCastException before
            // any child lookup.
            LinearLayout dialog = (LinearLayout) rootView;

            // id always holds the ID of the lookup in progress, so a break leaves it naming the
            // missing view.
            id = R.id.ic_cancel;
            ImageView icCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icCancel == null) {
                break missingId;
            }

            id = R.id.ic_icon;
            ImageView icIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icIcon == null) {
                break missingId;
            }

            id = R.id.id_go;
            TextView idGo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idGo == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AccessDialogUiBinding((LinearLayout) rootView, dialog, icCancel, icIcon, idGo, tvSub,
                    tvTitle);
        }
        // For example, with tv_sub absent the block breaks at that lookup and the message names
        // the entry, in the form package:id/tv_sub.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
