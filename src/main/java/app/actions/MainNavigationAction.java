/*
 * No-argument action that either opens MainActivity from the given activity or closes that
 * activity, chosen by openMain, which is fixed at construction.
 */
package app.actions;

import com.mirezo.dailytools.base.BaseActivity;
import com.mirezo.dailytools.page.MainActivity;

public final class MainNavigationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseActivity activity;
    public final boolean openMain;

    public MainNavigationAction(boolean openMain, BaseActivity activity) {
        super(0);
        this.openMain = openMain;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (openMain) {
            activity.launchActivity(MainActivity.class);
        } else {
            // finish only closes this activity; no new screen is started.
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
