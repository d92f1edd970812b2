/*
 * Checks that the install referrer is stored in the "reffer" preference. storeWithReferrer makes
 * the shadow package manager report a store package that exposes the referrer service, and binds
 * that service to an in-process stub. startReferrerClient then connects the Install Referrer
 * client with the app's InstallReferrerListener and idles the main looper so the bind and its
 * callbacks run. The tests read the stored value through RemoteConfigStore's preferences. One test
 * also sets the "vflag" preference and checks the title of the dialog home shows. The other leaves
 * the store out and expects an earlier stored value to stay.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import app.ads.InstallReferrerListener;
import app.ads.RemoteConfigStore;
import com.android.installreferrer.api.InstallReferrerClient;
import com.daily.clean.free.R;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.mirezo.dailytools.page.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** J26: the install referrer, read through the Install Referrer library, is stored as "reffer". */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    static final String STORE = "com.android.vending";
    static final String FROM_FACEBOOK = "utm_source=apps.facebook.com&utm_campaign=fb4a";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppState.reset();
    }

    /** A store app on this device whose referrer service answers the library with [referrer]. */
    private void storeWithReferrer(String referrer) {
        // Installs a package and registers a service under it with the bind action the library
        // looks for. Without both, the library does not find the store on this device.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = STORE;
        packages.installPackage(store);
        ComponentName service = new ComponentName(STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // The bind goes to this in-process stub instead of a real service, so the client talks to
        // it through the shadow.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        });
    }

    /** As the app starts it. */
    private void startReferrerClient() {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
        client.startConnection(new InstallReferrerListener(client));
        // The bind and the listener's callback are queued on the main looper; only after idling
        // can the test read what was stored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void referrerFromStoreIsStoredAndOffersVpnToFacebookInstalls() throws Exception {
        storeWithReferrer(FROM_FACEBOOK);
        startReferrerClient();
        // The stored value is the referrer string exactly as the stub returned it.
        assertEquals(FROM_FACEBOOK, prefs().getString("reffer", null));

        // With the remote flag "fb_open", home offers the VPN only to installs referred from Facebook.
        prefs().edit().putString("vflag", "fb_open").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog that home shows during setup is the latest one; its tv_title is checked for
        // the offer text.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().contains("Tap to protect now"));
    }

    @Test
    public void noStoreOnDeviceKeepsTheStoredReferrer() {
        // The app's own start here finds no store app: the library answers SERVICE_UNAVAILABLE.
        prefs().edit().putString("reffer", "utm_source=earlier").commit();
        startReferrerClient();
        assertEquals("utm_source=earlier", prefs().getString("reffer", null));
    }

    /**
     * Both tests read and write through the same RemoteConfigStore preferences that hold "reffer"
     * and "vflag".
     */
    static SharedPreferences prefs() {
        return RemoteConfigStore.INSTANCE.getPreferences();
    }
}
