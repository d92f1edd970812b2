/*
 * Checks the history of the switch state while the VPN service is started and stopped from outside
 * the screen. recorder is attached to the static BaseVpnViewModel.stateLiveData with
 * observeForever and adds every value it receives to shown, so the whole sequence can be compared
 * at once. setUp reuses VpnScreenTest's two local profiles and its bindable service.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.lifecycle.Observer;
import app.ads.RemoteConfigStore;
import com.github.shadowsocks.bg.VpnService;
import com.mirezo.dailytools.databinding.ActivityDailyVactivityBinding;
import com.mirezo.dailytools.page.DailyVActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.tools.v.VpnState;
import core.Platform;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import vpn.viewmodel.BaseVpnViewModel;

/** J19: the switch state follows the VPN service, through the home view model bound as its callback. */
@RunWith(RobolectricTestRunner.class)
public class VpnStateTest {
    private Application app;
    private ServiceController<VpnService> service;
    private final List<Object> shown = new ArrayList<>();
    private final Observer<Object> recorder = shown::add;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppState.reset();
        RemoteConfigStore.INSTANCE.saveProfiles(VpnScreenTest.PROFILES);
        service = VpnScreenTest.bindableService(app);
    }

    @After
    public void tearDown() {
        // stateLiveData is static, so without this the recorder would go on collecting values
        // during later tests.
        BaseVpnViewModel.stateLiveData.removeObserver(recorder);
    }

    @Test
    public void switchFollowsTheServiceHomeIsBoundTo() {
        // A VPN already running when the app comes up shows as running.
        Platform.switchProfile(2);
        service.startCommand(0, 1);
        VpnScreenTest.idle(1);
        BaseVpnViewModel.stateLiveData.observeForever(recorder);
        Robolectric.buildActivity(MainActivity.class).setup();
        VpnScreenTest.idle(1);
        // The home screen binds to the service that is already running, and that turns the state
        // to RUNNING.
        assertEquals(VpnState.RUNNING, BaseVpnViewModel.switchState);
        ActivityDailyVactivityBinding views = Robolectric.buildActivity(DailyVActivity.class).setup().get().getViewBinding();
        assertEquals("Disconnect", views.vConnectBtn.getText().toString());

        // Stopped and started again from elsewhere (the service's CLOSE broadcast, a new start).
        Platform.stopService();
        VpnScreenTest.idle(1);
        service.startCommand(0, 2);
        VpnScreenTest.idle(1);
        // The first IDLE is the value observeForever hands over when the recorder is attached, and
        // RUNNING follows the home screen's bind. The stop gives STOPPING then IDLE, and the start
        // with id 2 gives LOADING then RUNNING.
        assertEquals(Arrays.asList(VpnState.IDLE, VpnState.RUNNING, VpnState.STOPPING, VpnState.IDLE,
                VpnState.LOADING, VpnState.RUNNING), shown);
        assertEquals(VpnState.RUNNING, BaseVpnViewModel.switchState);
        // views belongs to the screen built before the stop, so its text followed the restart too.
        assertEquals("Connected", views.textView.getText().toString());
    }

    @Test
    public void leavingWhileConnectingTakesTheServiceState() {
        ActivityController<DailyVActivity> screen = Robolectric.buildActivity(DailyVActivity.class).setup();
        // No prepare result is set, so the tap starts connecting without asking for the
        // permission.
        screen.get().getViewBinding().vConnectBtn.performClick();
        assertEquals(VpnState.LOADING, BaseVpnViewModel.switchState);
        // Closed before the CONN ad answered: nothing was started, the service is idle, so is the switch.
        screen.pause().stop().destroy();
        assertEquals(VpnState.IDLE, BaseVpnViewModel.switchState);
        assertEquals(VpnState.IDLE, BaseVpnViewModel.stateLiveData.getValue());
    }
}
