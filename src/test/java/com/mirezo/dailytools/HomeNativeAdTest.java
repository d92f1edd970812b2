/*
 * Checks the home screen's native ad slot by building MainActivity under Robolectric and advancing
 * the main looper by fixed amounts so ad loading and placement can run. Each test reads the
 * main_ad_holder frame and counts its children: one child means an ad view is shown, zero means
 * the slot is empty. The tests cover a click clearing the holder and reloading, an ad finishing
 * its load while another screen is on top, and a failed load.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.daily.clean.free.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.PrivActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J6: the home native ad shows in main_ad_holder; a click on it clears the holder and reloads. */
@RunWith(RobolectricTestRunner.class)
public class HomeNativeAdTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void loadedHomeAdShowsAndClickClearsAndReloads() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time let the ad load and be placed; the holder is read only after
        // this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        FrameLayout holder = home.findViewById(R.id.main_ad_holder);
        assertEquals(1, holder.getChildCount());
        NativeAdView adView = (NativeAdView) holder.getChildAt(0);
        TextView headline = adView.findViewById(R.id.ad_headline);
        assertEquals("Stand-in ad", headline.getText().toString());

        // The click alone empties the holder at once, before any looper time passes.
        headline.performClick();
        assertEquals(0, holder.getChildCount());

        // Another two seconds give the reload time to land a new ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, holder.getChildCount());
        // Comparing references proves a fresh view was placed, not the clicked one added back.
        assertTrue(holder.getChildAt(0) != adView);
    }

    /** An ad that loads while another screen of the app is on top shows once home is back. */
    @Test
    public void adLoadedUnderAnotherScreenShowsWhenHomeReturns() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FrameLayout holder = home.get().findViewById(R.id.main_ad_holder);
        // A click on ad_action clears the holder as a headline click does, so the next ad must
        // load while home is hidden.
        holder.getChildAt(0).findViewById(R.id.ad_action).performClick();
        home.pause().stop();
        ActivityController<PrivActivity> other = Robolectric.buildActivity(PrivActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The ad has had its two seconds but home is stopped under PrivActivity, so it is held
        // back and the holder stays empty.
        assertEquals(0, holder.getChildCount());

        other.pause().stop().destroy();
        // Bringing home back through restart, start and resume is what lets the held ad be placed
        // during the next idle.
        home.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, holder.getChildCount());
    }

    @Test
    public void failedLoadLeavesHolderEmpty() {
        // The flag is set before the activity is built so the very first request fails.
        MobileAds.failLoads = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five seconds, more than the two a good load needs, shows that nothing reaches the holder
        // later either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.main_ad_holder)).getChildCount());
    }
}
