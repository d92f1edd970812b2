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
 * SingleUninstallCoroutine.
 */
@oa.e_2(c = "com.mirezo.dailytools.page.ManagerActivity$viewInit$3$onReceive$1", f = "ManagerActivity.kt", l = {}, m = "invokeSuspend")
public final class ManagerPackageRemovedCoroutine extends oa.g_2 implements ta.p_2 {
    public final ManagerActivity activity;
    public final Intent intent;

    public ManagerPackageRemovedCoroutine(Intent intent, ManagerActivity activity, ma.g_2 continuation) {
        super(2, continuation);
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        cb.g0_2 coroutineScope = (cb.g0_2) obj;
        ma.g_2 continuation = (ma.g_2) obj2;
        ManagerPackageRemovedCoroutine managerPackageRemovedCoroutine = new ManagerPackageRemovedCoroutine(intent, activity, continuation);
        ka.o_2 unit = ka.o_2.a;
        managerPackageRemovedCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        androidx.appcompat.widget.v_2.i(obj);
        String dataString = intent.getDataString();
        // With no data string the list is left alone, but the launch at the end still happens.
        if (dataString != null) {
            // The data string has the form "package:<name>".
            List parts = bb.o_2.H(dataString, new String[]{":"}, false, 0, 6);
            // If the split gives fewer than two parts, get(1) throws IndexOutOfBoundsException.
            String str = (String) parts.get(1);
            if (str != null) {
                ManagerActivity managerActivity = this.activity;
                managerActivity.selectedApps.remove(str);
                // Only the first entry with a matching package name is removed, because the loop
                // stops after it.
                Iterator<AppEntry> it = managerActivity.appList.iterator();
                while (it.hasNext()) {
                    if (str.equals(it.next().packageName)) {
                        it.remove();
                        break;
                    }
                }
                // A missing adapter ends in a throw, after selectedApps and appList have already
                // changed.
                RecyclerView.Adapter adapter = managerActivity.appAdapter;
                if (adapter != null) {
                    adapter.a.b();
                } else {
                    f.f_2.o("appAdapter");
                    throw null;
                }
            }
        }
        ManagerActivity managerActivity = this.activity;
        final int i = ManagerActivity.DEFAULT_INDEX;
        Objects.requireNonNull(managerActivity);
        // This launch runs for every broadcast, even when no package name was parsed.
        f.g_2.g(g.a0_2.f(managerActivity), null, 0, new SingleUninstallCoroutine(managerActivity, null), 3, null);
        return ka.o_2.a;
    }

    @Override
    public final ma.g_2 c(Object obj, ma.g_2 continuation) {
        return new ManagerPackageRemovedCoroutine(intent, activity, continuation);
    }
}
