/*
 * Click handler for one row of the manager's app list. It flips that app's enabled flag and keeps
 * the activity's selectedApps set in step. Enabling one app disables every other enabled entry, so
 * after a click at most one app in appList is enabled.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.AppEntry;

import com.mirezo.dailytools.page.ManagerActivity;

public final class AppToggleClickListener implements View.OnClickListener {
    public final ManagerActivity activity;
    public final AppEntry app;
    public final ManagerActivity.AppViewHolder holder;

    public AppToggleClickListener(AppEntry app, ManagerActivity activity, ManagerActivity.AppViewHolder holder) {
        this.app = app;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppEntry app = this.app;
        ManagerActivity activity = this.activity;
        ManagerActivity.AppViewHolder holder = this.holder;
        // holder is checked for null here but not used further.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "$app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
        // The flag is flipped first so the branch below sees the new state; turning an app off
        // leaves the other rows unchanged.
        app.enabled = !app.enabled;
        // Selecting an app deselects every other one.
        if (app.enabled) {
            for (AppEntry other : activity.appList) {
                // Rows are matched by packageName, so any entry with the clicked app's name is
                // skipped, even if it is a different object.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(other.packageName, app.packageName) && other.enabled) {
                    activity.selectedApps.remove(other.packageName);
                    other.enabled = false;
                }
            }
        }
        RecyclerView.Adapter adapter = activity.appAdapter;
        if (adapter != null) {
            // If appAdapter is unset, the code throws after the enabled flags have changed but
            // before selectedApps is updated for the clicked app.
            adapter.notifyDataSetChanged();
            if (app.enabled) {
                activity.selectedApps.add(app.packageName);
            } else {
                activity.selectedApps.remove(app.packageName);
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
            throw null;
        }
    }
}
