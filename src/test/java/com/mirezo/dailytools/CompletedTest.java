/*
 * Exercises CompletedActivity, which receives a CompleteInfo under the co-info extra. completed
 * builds that intent, and openCompleted also shows the window so the check animation runs.
 * boosterInfo is the Phone Booster result, also reused by BackToHomeTest. The tests show the order
 * of events: the result text comes first, and after the check animation ends come the PARTA
 * interstitial, the PARTAN native ad in complete_native_content, the detail panel with its
 * recommendation rows, and pendingExit. Clicking a recommendation row starts its tool and finishes
 * this screen.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import ads.AdPlacement;
import com.airbnb.lottie.LottieAnimationView;
import com.daily.clean.free.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mirezo.dailytools.page.AppScanActivity;
import com.mirezo.dailytools.page.BatterySaverActivity;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.CoolCpuActivity;
import com.mirezo.dailytools.page.DailyVActivity;
import com.mirezo.dailytools.page.ManagerScanActivity;
import com.mirezo.dailytools.page.PhoneBoosterActivity;
import java.io.Serializable;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16 completion screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CompletedTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    static Intent completed(CompletedActivity.CompleteInfo info) {
        // The Serializable cast picks the putExtra overload that stores the object under co-info,
        // the key the screen and AppManagerTest read.
        return new Intent(ToolSteps.app(), CompletedActivity.class).putExtra("co-info", (Serializable) info);
    }

    /** Opens the completion screen with its window shown, so its check animation plays. */
    static CompletedActivity openCompleted(CompletedActivity.CompleteInfo info) {
        CompletedActivity done = ToolSteps.open(CompletedActivity.class, completed(info));
        ToolSteps.showWindow(done);
        return done;
    }

    static CompletedActivity.CompleteInfo boosterInfo() {
        return new CompletedActivity.CompleteInfo("Speed Up Competed", "Speed Up Competed", "Phone Booster",
                ToolType.BOOSTER, -1, R.drawable.scanning_bkg_color, true, true);
    }

    /** The result, the check animation, then PARTA, the PARTAN native ad and the recommendations. */
    @Test
    public void showsResultThenAdsAndRecommendations() {
        // Both ads are loaded before the screen opens, so they are ready once the animation ends.
        InterstitialAd parta = (InterstitialAd) ToolSteps.loadAd(AdPlacement.PARTA);
        ToolSteps.loadAd(AdPlacement.PARTAN);
        CompletedActivity done = Robolectric.buildActivity(CompletedActivity.class, completed(boosterInfo())).setup().get();
        LottieAnimationView check = done.findViewById(R.id.complete_end_check_anim);
        // A one-element array lets the anonymous listener set a flag that the test can read.
        boolean[] played = {false};
        check.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                played[0] = true;
            }
        });

        assertEquals("Speed Up Competed", text(done, R.id.complete_end_tv));
        assertEquals("Phone Booster", text(done, R.id.tv_title));
        // Before the window is shown the check animation has not run, so there is no interstitial
        // yet and the detail panel stays hidden.
        assertTrue(done.findViewById(R.id.complete_icon).isShown());
        assertFalse(done.findViewById(R.id.complete_detail_panel).isShown());
        assertNull(parta.getFullScreenContentCallback());

        ToolSteps.showWindow(done);
        ToolSteps.until(() -> played[0]);
        ToolSteps.pass(1000);
        assertNotNull(parta.getFullScreenContentCallback());
        assertTrue(done.findViewById(R.id.complete_detail_panel).isShown());
        assertTrue(((ViewGroup) done.findViewById(R.id.complete_native_content)).getChildCount() > 0);
        assertTrue(done.findViewById(R.id.booster_ic).isShown());
        // With the fixed w360dp-h800dp screen, the animated background ends exactly at
        // complete_bg_height_min.
        assertEquals(done.getResources().getDimensionPixelSize(R.dimen.complete_bg_height_min),
                done.findViewById(R.id.complete_anim_bg).getHeight());
        assertTrue(done.pendingExit);
    }

    /** A recommendation opens its tool after the PART_ENTER interstitial, and the completion screen closes. */
    @Test
    public void recommendationOpensToolAfterPartEnter() {
        InterstitialAd enter = (InterstitialAd) ToolSteps.loadAd(AdPlacement.PART_ENTER);
        CompletedActivity done = openCompleted(boosterInfo());
        // 2000 ms lets the animation and ad steps finish before the row is clicked.
        ToolSteps.pass(2000);

        recommendation(done, R.id.cpu_ic).performClick();
        // The click starts nothing at once; PART_ENTER's callback being set shows the interstitial
        // comes first.
        assertNull(ToolSteps.shadowNext());
        assertNotNull(enter.getFullScreenContentCallback());
        Intent next = ToolSteps.nextStarted();
        assertEquals(CoolCpuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    /** Each recommendation row opens its own tool. */
    @Test
    public void eachRecommendationOpensItsTool() {
        // rows and tools are parallel arrays: the icon at index i belongs to the row that opens
        // tools[i].
        int[] rows = {R.id.clean_ic, R.id.booster_ic, R.id.cpu_ic, R.id.battery_ic, R.id.appmanager_ic, R.id.vpn_ic};
        Class<?>[] tools = {AppScanActivity.class, PhoneBoosterActivity.class, CoolCpuActivity.class,
                BatterySaverActivity.class, ManagerScanActivity.class, DailyVActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // A new screen is opened each time, because every click finishes the previous one.
            CompletedActivity done = openCompleted(boosterInfo());
            recommendation(done, rows[i]).performClick();
            assertEquals(tools[i].getName(), ToolSteps.nextStarted().getComponent().getClassName());
            assertTrue(done.isFinishing());
        }
    }

    static View recommendation(CompletedActivity done, int icon) {
        // The clickable row is the icon's parent view, so the click goes to the row, not to the
        // icon.
        return (View) done.findViewById(icon).getParent();
    }

    private static String text(CompletedActivity done, int id) {
        return ((TextView) done.findViewById(id)).getText().toString();
    }
}
