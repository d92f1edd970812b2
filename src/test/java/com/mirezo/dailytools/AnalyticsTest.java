/*
 * Checks that each tool button logs its event with action "enter" through the app's Firebase
 * Analytics instance. The buttons of the home screen, and then those of the completion screen, are
 * pressed in a fixed order. The logged event names must equal TOOLS in that same order.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28: the tool buttons of the home and completion screens log their events through tracking.AnalyticsTracker. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Order matters, because list equality compares position by position; the buttons are pressed
     * in this order.
     */
    private static final List<String> TOOLS = Arrays.asList("Battery_Saver", "Phone_Booster", "CPU_Cooler", "App_Manager", "Clean");

    private FirebaseAnalytics analytics;

    @Before
    public void setUp() {
        AppState.reset();
        // FirebaseAnalytics.getInstance returns one shared instance, so events logged by the app
        // can be read from here.
        analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Fails at once if any logged event has an action other than "enter"; otherwise returns the
     * names in log order.
     */
    private List<String> loggedEnters() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : analytics.getLoggedEvents()) {
            assertEquals("enter", event.params.getString("action"));
            names.add(event.name);
        }
        return names;
    }

    private static void idle() {
        // Advances the main looper by one second, so work posted by a button or by screen start-up
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void homeToolButtonsLogTheirEvents() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home screen's start-up work finish before the first button is pressed.
        idle();
        // The handlers take a View argument, so a bare view is enough to call them directly.
        View view = new View(home);
        home.doBatteryOptimally(view);
        idle();
        home.doBooster(view);
        idle();
        home.doCooler(view);
        idle();
        home.doUninstall(view);
        idle();
        // The clean entry takes no argument, unlike the other four.
        home.openAppScan();
        idle();
        assertEquals(TOOLS, loggedEnters());
    }

    @Test
    public void completionScreenRecommendationsLogTheirEvents() {
        // Unlike the home test, there is no idle after setup; the first button is pressed right
        // away.
        CompletedActivity done = Robolectric.buildActivity(CompletedActivity.class).setup().get();
        View view = new View(done);
        done.battery(view);
        idle();
        done.booster(view);
        idle();
        done.cpucool(view);
        idle();
        done.appmanager(view);
        idle();
        done.clean(view);
        idle();
        assertEquals(TOOLS, loggedEnters());
    }
}
