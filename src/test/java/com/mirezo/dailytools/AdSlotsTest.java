/*
 * Robolectric tests of the ad slots. Each test starts from AppState.reset, records listener
 * callbacks and the view model's load results and state changes as strings, then drives loads and
 * shows. The main looper is advanced with idle so that posted work completes. Assertions compare
 * the recorded strings, the state in each slot's AdRequestBox, and the effect of the daily limits
 * in AdHelper.
 */
package com.mirezo.dailytools;

import static com.mirezo.dailytools.AppState.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import ads.AdEventListener;
import ads.AdHelper;
import ads.AdManager;
import ads.AdPlacement;
import ads.AdRequestBox;
import ads.AdState;
import app.ads.AdViewModel;
import app.lifecycle.ActivityTracker;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mirezo.dailytools.page.ManagerActivity;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J27 ad slots: AdManager, AdHelper and AdViewModel over the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    /**
     * The full-screen placements; the first test treats every other placement as native.
     */
    private static final Set<AdPlacement> INTERSTITIALS = EnumSet.of(AdPlacement.LL, AdPlacement.PARTA,
            AdPlacement.CONN, AdPlacement.PART_ENTER, AdPlacement.PART_BACK);

    /**
     * Listener and view model callbacks in call order, as strings such as "loaded PARTA".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * onAdLoadResult calls as "placement code", e.g. "LL 0" after a good load; the failing-load
     * test expects "CONN 1".
     */
    private final List<String> results = new ArrayList<>();
    private AdViewModel viewModel;
    private Activity screen;

    @Before
    public void setUp() {
        // Every test begins from the same shared state, since AdManager is reached through its
        // singleton.
        AppState.reset();
        // Logs into events; the word before the placement tells the three callbacks apart.
        AdManager.Companion.getInstance().registerListener(new AdEventListener() {
            @Override
            public void onAdLoaded(AdRequestBox box) {
                events.add("loaded " + box.placement);
            }

            @Override
            public void onAdClicked(AdRequestBox box) {
                events.add("clicked " + box.placement);
            }

            @Override
            public void onAdRejected(AdRequestBox box) {
                events.add("rejected " + box.placement);
            }
        });
        // An anonymous subclass, so the test can see load results and state changes.
        viewModel = new AdViewModel(AppState.app()) {
            @Override
            public void onAdLoadResult(int resultCode, AdPlacement placement) {
                results.add(placement + " " + resultCode);
            }

            @Override
            public void onAdStateChanged(AdRequestBox box) {
                events.add("state " + box.placement);
            }
        };
        // Registered before any load, so the first result is recorded.
        viewModel.registerListener();
        // A plain activity that has been created, started and resumed; it only hosts the
        // interstitials.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static AdRequestBox box(AdPlacement placement) {
        return AdManager.Companion.getInstance().getRequestBox(placement);
    }

    /**
     * Returns the result of showInterstitialAd, which the tests read as whether a show began. The
     * callback writes "dismissed <placement>" into the given log and returns Unit for Kotlin's
     * function type.
     */
    private boolean show(AdPlacement placement, List<String> log) {
        return viewModel.showInterstitialAd(screen, placement, () -> {
            log.add("dismissed " + placement);
            return Unit.INSTANCE;
        });
    }

    /** Every slot loads; interstitials show and report dismissal, natives are taken; the entry slots reload. */
    @Test
    public void everySlotLoadsShowsAndReloads() {
        // All placements run one after another in one test, so events is cleared for each slot
        // while results keeps growing and only its last entry is checked.
        for (AdPlacement placement : AdPlacement.values()) {
            events.clear();
            if (INTERSTITIALS.contains(placement)) {
                viewModel.requestInterstitialAd(placement, 5000, 0, true);
                // Gives the load time to finish before its result is read.
                idle(1500);
                // 0 is the result code of a successful load.
                assertEquals(placement + " 0", results.get(results.size() - 1));
                assertTrue(events.contains("loaded " + placement));
                assertTrue(show(placement, events));
                // The box hands its ad over on show, so it is empty at once.
                assertNull("taken to be shown", box(placement).getAd());
                // Runs just one posted task, so pendingLaunch can be seen while the ad is up,
                // before the dismissal.
                shadowOf(Looper.getMainLooper()).runOneTask();
                assertTrue("shown", ActivityTracker.pendingLaunch);
                idle(100);
                assertFalse(ActivityTracker.pendingLaunch);
                assertTrue(events.contains("dismissed " + placement));
                // The dismiss callback must run before the view model hears the slot's state
                // change.
                assertTrue(events.indexOf("dismissed " + placement) < events.indexOf("state " + placement));
                // PART_ENTER, PART_BACK and PARTA load again for the next screen; LL and CONN wait for their screens.
                boolean reloads = EnumSet.of(AdPlacement.PART_ENTER, AdPlacement.PART_BACK, AdPlacement.PARTA)
                        .contains(placement);
                // The placement name as message makes a failure point to the slot.
                assertEquals(placement.name(), reloads ? AdState.LOADED : AdState.IDLE, box(placement).getState());
            } else {
                viewModel.loadAd(placement);
                // A native load is LOADING at once, before the looper runs.
                assertEquals(AdState.LOADING, box(placement).getState());
                idle(100);
                // Exactly one event: a native load reports loaded and nothing else.
                assertEquals(List.of("loaded " + placement), events);
                NativeAd ad = viewModel.takeNativeAd(placement);
                assertNotNull(ad);
                // Taking the ad empties the slot, so it no longer counts as ready.
                assertFalse(viewModel.isAdReady(placement));
            }
        }
    }

    /** d_ts caps ads shown a day, d_tc ad clicks a day; each slot has its loads a day and the space between. */
    @Test
    public void dailyCapsRefuseLoads() {
        // With a limit of 1, the single PART_BACK show uses up the day, so that slot does not
        // reload and a later HOME_NA load stays IDLE.
        AdHelper.dailyShowLimit = 1;
        viewModel.requestInterstitialAd(AdPlacement.PART_BACK, 5000, 0, true);
        idle(1500);
        assertTrue(show(AdPlacement.PART_BACK, events));
        idle(100);
        assertEquals("the show used the day's one ad", AdState.IDLE, box(AdPlacement.PART_BACK).getState());
        viewModel.loadAd(AdPlacement.HOME_NA);
        assertEquals(AdState.IDLE, box(AdPlacement.HOME_NA).getState());

        AdHelper.dailyShowLimit = 50;
        AdHelper.dailyClickLimit = 1;
        // PARTA is loaded afresh here, so its ad can be read from the box after 100 ms.
        viewModel.resetAd(AdPlacement.PARTA);
        idle(100);
        InterstitialAd ad = (InterstitialAd) box(AdPlacement.PARTA).getAd();
        assertTrue(show(AdPlacement.PARTA, events));
        // One click reaches dailyClickLimit of 1, so after idling the slot stays IDLE.
        ad.click();
        idle(100);
        assertEquals("the click used the day's one click", AdState.IDLE, box(AdPlacement.PARTA).getState());

        AdHelper.dailyClickLimit = 10;
        AdHelper.INSTANCE.setup();
        // With maxCount 1, the first CLEAN_NA load succeeds and is taken; the second is refused,
        // and the slot stays IDLE without ever reaching LOADING.
        box(AdPlacement.CLEAN_NA).maxCount = 1;
        viewModel.loadAd(AdPlacement.CLEAN_NA);
        idle(100);
        assertNotNull(viewModel.takeNativeAd(AdPlacement.CLEAN_NA));
        viewModel.loadAd(AdPlacement.CLEAN_NA);
        assertEquals("one load a day", AdState.IDLE, box(AdPlacement.CLEAN_NA).getState());

        // The second load comes right after the first, less than 60 s later, so it is refused.
        box(AdPlacement.APPM_NA).loadSpace = 60;
        viewModel.loadAd(AdPlacement.APPM_NA);
        idle(100);
        assertNotNull(viewModel.takeNativeAd(AdPlacement.APPM_NA));
        viewModel.loadAd(AdPlacement.APPM_NA);
        assertEquals("60 s between loads", AdState.IDLE, box(AdPlacement.APPM_NA).getState());
    }

    /** Listeners hear a refused load of a slot that holds an ad, and native clicks; onAdLoaded reaches the overriding view model. */
    @Test
    public void listenersHearRejectedAndClickedAndOverridingViewModelHearsLoaded() {
        // ManagerViewModel counts native loads in getNativeAdRefresh: 1 after the first load, 2
        // after the reload that follows a click.
        ManagerActivity.ManagerViewModel manager = new ManagerActivity.ManagerViewModel(AppState.app());
        manager.registerListener();
        manager.loadAd(AdPlacement.APPM_NA);
        idle(100);
        assertEquals(Integer.valueOf(1), manager.getNativeAdRefresh().getValue());

        // The slot still holds the ad that was never taken, so a second load is refused and the
        // listeners hear rejected.
        manager.loadAd(AdPlacement.APPM_NA);
        assertTrue(events.contains("rejected APPM_NA"));

        NativeAd ad = manager.takeNativeAd(AdPlacement.APPM_NA);
        ad.click();
        assertTrue(events.contains("clicked APPM_NA"));
        idle(100);
        // The manager's view model loads a fresh ad after a click.
        assertEquals(Integer.valueOf(2), manager.getNativeAdRefresh().getValue());
    }

    /** An interstitial that fails to show still runs the dismiss callback and resets its slot. */
    @Test
    public void failedShowStillRunsDismissCallbackAndResets() {
        viewModel.requestInterstitialAd(AdPlacement.PART_ENTER, 5000, 0, true);
        idle(1500);
        // From here on every show fails; the callback and the state change must happen anyway.
        MobileAds.failShows = true;
        assertTrue(show(AdPlacement.PART_ENTER, events));
        idle(100);
        assertTrue(events.contains("dismissed PART_ENTER"));
        assertTrue(events.contains("state PART_ENTER"));
        // PART_ENTER is one of the reloading slots, so after the failed show it loads again and
        // ends LOADED.
        assertEquals(AdState.LOADED, box(AdPlacement.PART_ENTER).getState());
    }

    /** A load that keeps failing is tried retryCount more times, then the slot reports failure. */
    @Test
    public void failedLoadRetriesThenReportsFailure() {
        // Every load fails from here on, retries included.
        MobileAds.failLoads = true;
        viewModel.requestInterstitialAd(AdPlacement.CONN, 5000, 0, true);
        idle(1500);
        assertEquals(AdState.FAILED, box(AdPlacement.CONN).getState());
        // A single result with code 1 after all the tries, not one per try.
        assertEquals(List.of("CONN 1"), results);
        // A FAILED slot holds no ad, so show returns false and no listener or dismiss event is
        // recorded.
        assertFalse(show(AdPlacement.CONN, events));
        assertTrue(events.isEmpty());
    }
}
