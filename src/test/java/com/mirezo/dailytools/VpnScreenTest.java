/*
 * Drives the VPN screen through connect, disconnect, a refused permission and back presses. The
 * shadowsocks VpnService is built as a Robolectric service, and its binder is registered so
 * bindService calls to it connect. ShadowVpnService.setPrepareResult plays the system permission
 * step: a non-null intent makes prepare ask for it, and null means the permission is held. The
 * screen is read through the static BaseVpnViewModel.switchState and selectedProfile and through
 * its view binding. Ad waits and the service start are crossed by idling the main looper in whole
 * seconds and by polling the started-services queue; VpnStateTest reuses these static helpers.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import app.ads.RemoteConfigStore;
import com.daily.clean.free.R;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.database.Profile;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirezo.dailytools.databinding.ActivityDailyVactivityBinding;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.DailyVActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.tools.v.VpnState;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import storage.DataStore;
import vpn.viewmodel.BaseVpnViewModel;

/** J18: the VPN screen connects and disconnects through the shadowsocks service. */
@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {
    /** Two saved profiles, both on this machine: nothing connects anywhere. */
    static final String PROFILES = "[{\"d_s_id\":1,\"d_s_nm\":\"Local A\",\"d_s_host\":\"127.0.0.1\",\"d_s_pic\":\"a\","
            + "\"d_s_rmport\":8388,\"d_s_passw\":\"pw-a\"},{\"d_s_id\":2,\"d_s_nm\":\"Local B\",\"d_s_host\":\"127.0.0.1\","
            + "\"d_s_pic\":\"b\",\"d_s_rmport\":8389,\"d_s_passw\":\"pw-b\"}]";

    private Application app;
    /**
     * Built in setUp; a test calls startCommand on it to play the system starting the service.
     */
    private ServiceController<VpnService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppState.reset();
        // Both local profiles are saved for every test; the connect picks one of them, as the
        // first test checks.
        RemoteConfigStore.INSTANCE.saveProfiles(PROFILES);
        service = bindableService(app);
    }

    /** The stand-in service, made the one a bindService to it reaches. */
    static ServiceController<VpnService> bindableService(Application app) {
        // create() runs onCreate. The binder from onBind is then registered, so any bindService to
        // the VpnService component receives this same binder.
        ServiceController<VpnService> controller = Robolectric.buildService(VpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnService.class), controller.get().onBind(new Intent()));
        return controller;
    }

    @Test
    public void homeOpensVpnScreenThatConnectsAndDisconnects() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time for the work the home screen posted during setup.
        idle(1);
        home.openVpn(home.findViewById(R.id.real_fun_btn));
        idle(1);
        // Skips other screens the home screen started and fails if DailyVActivity was never
        // started.
        Intent open = nextStarted(app, DailyVActivity.class);
        DailyVActivity screen = Robolectric.buildActivity(DailyVActivity.class, open).setup().get();
        ActivityDailyVactivityBinding views = screen.getViewBinding();
        assertEquals("Connect", views.vConnectBtn.getText().toString());

        // The system asks for the VPN permission first; once granted the switch starts connecting.
        Intent permission = new Intent(Settings.ACTION_SETTINGS);
        ShadowVpnService.setPrepareResult(permission);
        views.vConnectBtn.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The prepare intent was started for a result, so its answer comes back through
        // onActivityResult.
        assertEquals(permission.getAction(), asked.intent.getAction());
        // Cleared so that the next prepare call reports the permission as held.
        ShadowVpnService.setPrepareResult(null);
        // RESULT_OK, delivered as the answer to the permission request, is what starts the switch
        // connecting.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(VpnState.LOADING, BaseVpnViewModel.switchState);
        assertEquals("Connecting...", views.vConnectBtn.getText().toString());

        // Back is refused while connecting.
        screen.onBackPressed();
        assertEquals("Please wait a moment", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The CONN interstitial shows, a saved profile is picked and the VPN service is started.
        // Robolectric lists the home screen's bindService (it follows the service) among the started
        // services too: drop it, so that what is awaited is the connect's own start.
        while (shadowOf(app).getNextStartedService() != null) {
            // the bind and the protector service's start, both from the home screen
        }
        // Three seconds of looper time get past the CONN ad step, after which the profile is
        // picked and the start is sent.
        idle(3);
        // Polls because the start comes from a background coroutine; it gives null after 300
        // tries, which the assertNotNull below catches.
        Intent started = awaitStartedService(app, VpnService.class);
        Profile profile = (Profile) BaseVpnViewModel.selectedProfile.getValue();
        assertEquals("127.0.0.1", profile.host);
        // The picked profile's id is the one DataStore now holds as the current profile.
        assertEquals(profile.id, DataStore.INSTANCE.getProfileId());
        assertNotNull(started);
        // Plays the system delivering the start command; once the looper idles, this turns the
        // state to RUNNING.
        service.startCommand(0, 1);
        idle(1);
        assertEquals(VpnState.RUNNING, BaseVpnViewModel.switchState);
        assertEquals("Disconnect", views.vConnectBtn.getText().toString());
        assertEquals("Connected", views.textView.getText().toString());
        // After connecting, a native ad view is the holder's first child.
        assertTrue(views.mainAdHolder.getChildAt(0) instanceof NativeAdView);
        // nextStarted() removes queued starts up to this completion screen, so the Disconnected
        // lookup later cannot find this one.
        assertEquals("Connected", completeTitle(nextStarted(app, CompletedActivity.class)));

        // The next tap stops the service through the CLOSE broadcast.
        views.vConnectBtn.performClick();
        // STOPPING is set at once on the tap, before the service has answered.
        assertEquals(VpnState.STOPPING, BaseVpnViewModel.switchState);
        idle(3);
        assertEquals(VpnState.IDLE, BaseVpnViewModel.switchState);
        assertEquals("Connect", views.vConnectBtn.getText().toString());
        assertEquals("Not connected", views.textView.getText().toString());
        assertEquals("Disconnected", completeTitle(nextStarted(app, CompletedActivity.class)));
    }

    @Test
    public void refusedPermissionConnectsNothingAndProxyModeNeedsNone() {
        DailyVActivity screen = Robolectric.buildActivity(DailyVActivity.class).setup().get();
        ShadowVpnService.setPrepareResult(new Intent(Settings.ACTION_SETTINGS));
        // A tap on hostVBtn asks for the permission in the same way the connect button does.
        screen.getViewBinding().hostVBtn.performClick();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED stands for the refusal.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);
        idle(1);
        assertEquals("VPN permission is needed to connect", ShadowToast.getTextOfLatestToast());
        assertEquals(VpnState.IDLE, BaseVpnViewModel.switchState);

        // Outside the "vpn" mode no system permission is asked: the switch starts at once.
        DataStore.INSTANCE.getStore().putString("serviceMode", "proxy");
        screen.getViewBinding().hostVBtn.performClick();
        // null, because no further request for a result was started.
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(VpnState.LOADING, BaseVpnViewModel.switchState);
    }

    @Test
    public void offerDialogAutoStartConnectsEvenWithoutConnAd() throws Exception {
        // With MobileAds.failLoads set, the service start and the completion screen below are
        // still expected.
        MobileAds.failLoads = true;
        Intent offer = new Intent(app, DailyVActivity.class).putExtra("auto_start", true);
        // The auto_start extra alone starts the connect during setup, with no tap, so the state is
        // LOADING right after.
        DailyVActivity screen = Robolectric.buildActivity(DailyVActivity.class, offer).setup().get();
        assertEquals(VpnState.LOADING, BaseVpnViewModel.switchState);
        idle(3);
        assertNotNull(awaitStartedService(app, VpnService.class));
        assertEquals("Connected", completeTitle(nextStarted(app, CompletedActivity.class)));
        // A second tap while connecting only asks to wait.
        screen.getViewBinding().vConnectBtn.performClick();
        assertEquals("Please wait a moment", ShadowToast.getTextOfLatestToast());
        assertEquals(VpnState.LOADING, BaseVpnViewModel.switchState);
    }

    @Test
    public void backLeavesOnlyWhenSettledAndPreloadedNativeShows() {
        // A first visit loads the VPN_NA native; the next visit shows it at once.
        Robolectric.buildActivity(DailyVActivity.class).setup().pause().stop().destroy();
        // The second of looper time lets the load started by the first visit finish before the
        // next screen is built.
        idle(1);
        // STOPPING is one of the unsettled states, in which back is refused.
        BaseVpnViewModel.switchState = VpnState.STOPPING;
        DailyVActivity screen = Robolectric.buildActivity(DailyVActivity.class).setup().get();
        ActivityDailyVactivityBinding views = screen.getViewBinding();
        assertTrue(views.mainAdHolder.getChildAt(0) instanceof NativeAdView);
        // A click on the ad empties the holder.
        views.mainAdHolder.findViewById(R.id.ad_action).performClick();
        assertEquals(0, views.mainAdHolder.getChildCount());

        screen.onBackPressed();
        assertEquals("Please wait a moment", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // RUNNING counts as settled, so back now leaves the screen and starts the home screen.
        BaseVpnViewModel.switchState = VpnState.RUNNING;
        screen.onBackPressed();
        idle(1);
        nextStarted(app, MainActivity.class);
    }

    static void idle(int seconds) {
        // idleFor moves the main looper clock and runs everything that falls due in that span; it
        // does not wait in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String completeTitle(Intent intent) {
        // Throws a NullPointerException if the intent has no "co-info" extra.
        return ((CompletedActivity.CompleteInfo) intent.getSerializableExtra("co-info")).getCompleteTitle();
    }

    /** The next started activity of that class, skipping others. */
    static Intent nextStarted(Application app, Class<?> type) {
        // Each intent that does not match is removed and dropped, so a later call cannot see
        // starts made before the match.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        // The queue ran empty without a match.
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** The service start comes from a background coroutine: wait for it a little. */
    static Intent awaitStartedService(Application app, Class<?> type) throws InterruptedException {
        for (int tries = 0; tries < 300; tries++) {
            // Starts that do not match are removed and dropped, as in nextStarted().
            for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    return i;
                }
            }
            // Gives the coroutine 10 ms of real time, then runs the main-thread work it posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }
}
