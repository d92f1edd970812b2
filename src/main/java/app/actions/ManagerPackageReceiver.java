/*
 * Broadcast receiver for the manager screen. It hands every received intent to a
 * ManagerPackageRemovedCoroutine started in the activity's lifecycle scope; the intent's action is
 * not checked here.
 */
package app.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mirezo.dailytools.page.ManagerActivity;

public final class ManagerPackageReceiver extends BroadcastReceiver {
    public final ManagerActivity activity;

    public ManagerPackageReceiver(ManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        // lifecycleScope cancels the work when the activity is destroyed and runs on the main
        // thread, where the list adapter may be touched.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ManagerPackageRemovedCoroutine(intent, activity, null));
    }
}
