package app.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mirezo.dailytools.page.ManagerActivity;

/**
 * Passes each broadcast to a coroutine launched on the activity. onReceive itself does not read
 * the intent.
 */
public final class ManagerPackageReceiver extends BroadcastReceiver {
    public final ManagerActivity activity;

    public ManagerPackageReceiver(ManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        f.f_2.e(context, "context");
        f.f_2.e(intent, "intent");
        f.g_2.g(g.a0_2.f(activity), null, 0, new ManagerPackageRemovedCoroutine(intent, activity, null), 3, null);
    }
}
