/*
 * Runs for each intent that ManagerPackageReceiver passes on. The package name comes from the
 * intent's data string. The activity's selectedApps and appList are edited directly, which depends
 * on running on the main thread that the receiver's lifecycle scope provides. invoke binds a fresh
 * instance to the continuation and runs the body at once; create only binds it.
 */
package app.actions;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.AppEntry;

import com.mirezo.dailytools.page.ManagerActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Drops a removed package from the selection and the list, refreshes the list, then launches
 * showUninstallCompleted.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.ManagerActivity$viewInit$3$onReceive$1", f = "ManagerActivity.kt", l = {}, m = "invokeSuspend")
public final class ManagerPackageRemovedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ManagerActivity activity;
    public final Intent intent;

    public ManagerPackageRemovedCoroutine(Intent intent, ManagerActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ManagerPackageRemovedCoroutine managerPackageRemovedCoroutine = new ManagerPackageRemovedCoroutine(intent, activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        managerPackageRemovedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String dataString = intent.getDataString();
        // With no data string nothing is removed, but the completed screen is still launched
        // below.
        if (dataString != null) {
            // The data string has the form "package:<name>".
            List parts = kotlin.text.StringsKt.split(dataString, new String[]{":"}, false, 0);
            String packageName = (String) parts.get(1);
            if (packageName != null) {
                ManagerActivity managerActivity = this.activity;
                // Removing a name that is not selected leaves the set unchanged.
                managerActivity.selectedApps.remove(packageName);
                Iterator<AppEntry> it = managerActivity.appList.iterator();
                while (it.hasNext()) {
                    // The loop stops at the first match, so at most one entry per name is removed;
                    // removing through the iterator keeps the iteration valid.
                    if (packageName.equals(it.next().packageName)) {
                        it.remove();
                        break;
                    }
                }
                RecyclerView.Adapter adapter = managerActivity.appAdapter;
                if (adapter != null) {
                    // The refresh runs after both removals, so the list redraws without the
                    // removed app.
                    adapter.notifyDataSetChanged();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
                    throw null;
                }
            }
        }
        ManagerActivity managerActivity = this.activity;
        Objects.requireNonNull(managerActivity);
        // The completed screen is started as a separate coroutine in the activity's lifecycle
        // scope, so it is cancelled along with the activity.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(managerActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ManagerUninstallCoroutineKt.showUninstallCompleted(managerActivity, c));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ManagerPackageRemovedCoroutine(intent, activity, continuation);
    }
}
