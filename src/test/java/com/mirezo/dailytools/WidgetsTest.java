/*
 * Checks the widget page's add buttons and the five app widget providers through
 * ShadowAppWidgetManager. createWidget runs a provider's update for a new widget id, getViewFor
 * gives the view its RemoteViews produce, and a click on that view fires the PendingIntent the
 * provider set. updateAndClick() chains these steps for the tool widgets. It checks that the click
 * starts UserLaunchActivity with the tool under "router" and "needReload" set, then returns the
 * figure the widget shows. The battery figures come from the sticky broadcast sent in setUp.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;
import app.tools.ToolType;
import com.daily.clean.free.R;
import com.mirezo.dailytools.base.wiget.BatteryWidget;
import com.mirezo.dailytools.base.wiget.BoosterWidget;
import com.mirezo.dailytools.base.wiget.CleanWidget;
import com.mirezo.dailytools.base.wiget.CoolWidget;
import com.mirezo.dailytools.base.wiget.StateBarWidget;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.UserLaunchActivity;
import com.mirezo.dailytools.page.WidgetPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** J20 and J21: the widget page pins the five widgets; each widget shows its figure and opens its tool. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The sticky battery broadcast a phone always holds: level 75 of scale 200.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 75).putExtra(BatteryManager.EXTRA_SCALE, 200));
    }

    private int pinned(Class<? extends AppWidgetProvider> provider) {
        // Counts the widget ids bound to the provider; 0 before anything is pinned.
        return AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, provider)).length;
    }

    @Test
    public void widgetPageButtonsPinTheirWidgets() {
        // Without this, pin requests are reported as unsupported and nothing would be pinned.
        widgets.setRequestPinAppWidgetSupported(true);
        WidgetPage page = Robolectric.buildActivity(WidgetPage.class).setup().get();
        int[] buttons = {R.id.w_booster_add, R.id.w_clean_add, R.id.w_saver_add, R.id.w_phone_add, R.id.w_cooler_add};
        // Each of the five buttons must pin exactly one widget of a different provider, as the
        // counts of 1 below require.
        for (int button : buttons) {
            page.findViewById(button).performClick();
        }
        assertEquals(1, pinned(BoosterWidget.class));
        assertEquals(1, pinned(CleanWidget.class));
        assertEquals(1, pinned(BatteryWidget.class));
        assertEquals(1, pinned(StateBarWidget.class));
        assertEquals(1, pinned(CoolWidget.class));

        page.findViewById(R.id.widget_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** Updates a new widget of the provider, checks its click opens the splash for the tool, returns its text. */
    private String updateAndClick(Class<? extends AppWidgetProvider> provider, int layout, ToolType tool, int requestCode) {
        // The widget is created with the given layout, and the provider's update fills it in.
        View view = widgets.getViewFor(widgets.createWidget(provider, layout));
        view.findViewById(R.id.widget_action).performClick();
        // Only the next start is read, so the widget click has to be the first activity start in
        // the test.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserLaunchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(tool, started.getSerializableExtra("router"));
        assertTrue(started.getBooleanExtra("needReload", false));
        // FLAG_NO_CREATE makes getActivity return null when no matching PendingIntent exists. The
        // assertion therefore shows the provider made one for UserLaunchActivity with this request
        // code.
        assertNotNull(PendingIntent.getActivity(app, requestCode, new Intent(app, UserLaunchActivity.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
        return ((TextView) view.findViewById(R.id.widget_content)).getText().toString();
    }

    @Test
    public void batteryWidgetShowsLevelAndOpensSaver() {
        assertEquals("37%", updateAndClick(BatteryWidget.class, R.layout.widget_batter, ToolType.Saver, 704));
    }

    @Test
    public void toolWidgetsShowFiguresInRangeAndOpenTheirTools() {
        String booster = updateAndClick(BoosterWidget.class, R.layout.widget_booster, ToolType.Booster, 703);
        // The pattern accepts 30 to 50 (3x, 4x or exactly 50) followed by %.
        assertTrue(booster, booster.matches("(3\\d|4\\d|50)%"));
        String cool = updateAndClick(CoolWidget.class, R.layout.widget_cool, ToolType.Cooler, 701);
        // The same range of 30 to 50, followed by the ℃ sign.
        assertTrue(cool, cool.matches("(3\\d|4\\d|50)℃"));
        String clean = updateAndClick(CleanWidget.class, R.layout.widget_clean, ToolType.CLEAN, 702);
        // A size with an optional decimal part and a unit, for example "512 MB" or "1.5 GB".
        assertTrue(clean, clean.matches("\\d+(\\.\\d+)? (MB|GB)"));
    }

    @Test
    public void stateBarWidgetShowsBatteryAndOpensHome() {
        View view = widgets.getViewFor(widgets.createWidget(StateBarWidget.class, R.layout.state_bar_widget));
        assertEquals("37%", ((TextView) view.findViewById(R.id.battery_text)).getText().toString());
        // The whole view carries the click here, and it opens MainActivity directly instead of the
        // launch screen.
        view.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
