/*
 * Feeds remote values, from a file or an in-memory map, through the app's config source and its
 * fetch-completion handler. It then reads where they landed: the ad request boxes and daily caps,
 * the saved profile list and the config preferences. The class hook writes the full value set to a
 * temp file and names it in a system property, so the app-start fetch drained in the Before hook
 * has already applied it. fetch() repeats that start path with other values. The After hook puts
 * back the static caps, the value override and the preferences, since these outlive a single test.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ads.AdHelper;
import ads.AdManager;
import ads.AdPlacement;
import ads.AdRequestBox;
import android.content.SharedPreferences;
import app.ads.RemoteConfigStore;
import app.tasks.MultiTaskHandler;
import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import remote.RemoteConfigSource;

/** J26: the remote values fetched at app start land in the ad slots, the profile store and the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /** Ad slot "i" of d_ad_v2 (slot 4 is not read). */
    static String slot(String ids, int retry, int loads, int space) {
        // slot("conn-1,conn-2", 1, 5, 3) gives d_id "conn-1,conn-2", d_retry 1, d_lc 5 and d_ls 3,
        // which the first test reads back as two unit ids, retry 1, max count 5 and load space 3.
        return "{\"d_id\":\"" + ids + "\",\"d_retry\":" + retry + ",\"d_lc\":" + loads + ",\"d_ls\":" + space + "}";
    }

    /**
     * Slots keyed "0" to "9" with "4" left out, plus d_ts 40 and d_tc 6, which come back as the
     * daily show and click limits.
     */
    static final String AD_CONFIG = "{\"reqBox\":{\"0\":" + slot("ll-1", 1, 4, 0) + ",\"1\":" + slot("parta-1", 1, 4, 0)
            + ",\"2\":" + slot("partan-1", 1, 4, 0) + ",\"3\":" + slot("conn-1,conn-2", 1, 5, 3)
            + ",\"5\":" + slot("home-1", 0, 6, 0) + ",\"6\":" + slot("enter-1", 1, 4, 0) + ",\"7\":" + slot("back-1", 1, 4, 0)
            + ",\"8\":" + slot("clean-1", 1, 4, 0) + ",\"9\":" + slot("appm-1", 1, 4, 0) + ",\"d_ts\":40,\"d_tc\":6}}";

    /** The remote values as the app's config server would hand them over (hosts on this machine). */
    static final String REMOTE_VALUES = "{\"d_ad_v2\":" + AD_CONFIG + ",\"d_ss\":" + VpnScreenTest.PROFILES
            + ",\"v_popup_control_120\":\"fb_open\",\"clk_range\":\"2-5\",\"daily_fre\":4,\"daily_time\":20,\"daily_x\":30}";

    /**
     * Created once for the class; its path also serves as the base for the missing-file path in
     * the failure test.
     */
    private static File valuesFile;

    @BeforeClass
    public static void remoteValuesFile() throws IOException {
        valuesFile = File.createTempFile("remote_config", ".json");
        Files.write(valuesFile.toPath(), REMOTE_VALUES.getBytes(StandardCharsets.UTF_8));
        // Points the source at the file, which is what a fetch with a null map reads.
        System.setProperty(RemoteConfigSource.FILE_PROPERTY, valuesFile.getPath());
    }

    @AfterClass
    public static void noRemoteValuesFile() {
        System.clearProperty(RemoteConfigSource.FILE_PROPERTY);
        valuesFile.delete();
    }

    /** The app start's fetch hands its result to the listener on the main thread. */
    @Before
    public void startFetchApplied() {
        AppState.idle(0);
    }

    /** The caps and the preferences are static: leave them as other tests expect them. */
    @After
    public void restore() {
        // 50 and 10 are the caps other tests rely on; putting them back means test order does not
        // matter.
        AdHelper.dailyShowLimit = 50;
        AdHelper.dailyClickLimit = 10;
        // Clears the in-memory override so the next fetch reads the file again.
        RemoteConfigSource.setRemoteValues(null);
        prefs().edit().clear().commit();
    }

    @Test
    public void appStartAppliesRemoteValues() {
        AdRequestBox conn = box(AdPlacement.CONN);
        assertEquals(Arrays.asList("conn-1", "conn-2"), conn.adUnitIds);
        assertEquals(5, conn.maxCount);
        assertEquals(1, conn.retryCount);
        assertEquals(3, conn.loadSpace);
        assertEquals(Arrays.asList("home-1"), box(AdPlacement.HOME_NA).adUnitIds);
        assertEquals(40, AdHelper.dailyShowLimit);
        assertEquals(6, AdHelper.dailyClickLimit);

        // Each entry is "id name host:port", in the format savedProfiles builds.
        assertEquals(Arrays.asList("1 Local A 127.0.0.1:8388", "2 Local B 127.0.0.1:8389"), savedProfiles());

        // The keys are renamed on the way: v_popup_control_120 becomes vflag, daily_fre becomes
        // dailyFre, daily_time becomes dialog_delay_time, daily_x becomes dailyx, and clk_range
        // becomes the dialog referrer.
        assertEquals("fb_open", prefs().getString("vflag", null));
        assertEquals("2-5", RemoteConfigStore.INSTANCE.getDialogReferrer());
        assertEquals(4, prefs().getInt("dailyFre", 0));
        assertEquals(20, prefs().getInt("dialog_delay_time", 0));
        assertEquals(30, prefs().getInt("dailyx", 0));
    }

    @Test
    public void failedFetchOrEmptyValuesKeepStoredOnes() {
        // No values reachable: the fetch fails and nothing changes.
        System.setProperty(RemoteConfigSource.FILE_PROPERTY, valuesFile.getPath() + ".missing");
        // The property is restored in finally so that a failing fetch cannot leave later tests
        // pointed at the missing file.
        try {
            fetch(null);
        } finally {
            System.setProperty(RemoteConfigSource.FILE_PROPERTY, valuesFile.getPath());
        }
        assertEquals("fb_open", prefs().getString("vflag", null));
        assertEquals(30, prefs().getInt("dailyx", 0));

        // Empty strings and non-positive numbers keep what is stored; dailyx is always written.
        Map<String, Object> values = new HashMap<>();
        values.put("d_ad_v2", "");
        values.put("d_ss", "");
        values.put("v_popup_control_120", "");
        values.put("daily_fre", 0);
        values.put("daily_time", -1);
        fetch(values);
        assertEquals(Arrays.asList("home-1"), box(AdPlacement.HOME_NA).adUnitIds);
        assertEquals(2, savedProfiles().size());
        assertEquals("fb_open", prefs().getString("vflag", null));
        assertEquals("2-5", RemoteConfigStore.INSTANCE.getDialogReferrer());
        assertEquals(4, prefs().getInt("dailyFre", 0));
        assertEquals(20, prefs().getInt("dialog_delay_time", 0));
        // daily_x is not in the map, yet dailyx goes from 30 to 0.
        assertEquals(0, prefs().getInt("dailyx", -1));
    }

    @Test
    public void brokenAdConfigAppliesOnlyTheSlotsBeforeTheFault() {
        // Renaming key "5" to "x" leaves slot 5 unreadable, and the changed ids show which slots
        // were applied: ll-2 in slot 0 is, home-2 in slot 5 is not, and the limits stay at 40.
        String noSlot5 = AD_CONFIG.replace("\"5\":", "\"x\":").replace("ll-1", "ll-2").replace("home-1", "home-2");
        fetch(Map.of("d_ad_v2", noSlot5));
        assertEquals(Arrays.asList("ll-2"), box(AdPlacement.LL).adUnitIds);
        assertEquals(Arrays.asList("home-1"), box(AdPlacement.HOME_NA).adUnitIds);
        assertEquals(40, AdHelper.dailyShowLimit);
        // The stored ad string is still the first config, so the broken one was not saved.
        assertEquals(AD_CONFIG, prefs().getString("ad", null));
    }

    @Test
    public void newProfilesReplaceTheOldUpToABrokenOne() {
        // The second profile has no d_s_host, which makes it the broken entry.
        String profiles = "[{\"d_s_id\":7,\"d_s_nm\":\"Local C\",\"d_s_host\":\"127.0.0.1\",\"d_s_pic\":\"c\",\"d_s_rmport\":9000,"
                + "\"d_s_passw\":\"pw-c\"},{\"d_s_id\":8,\"d_s_nm\":\"No host\",\"d_s_pic\":\"d\",\"d_s_rmport\":9001,\"d_s_passw\":\"pw-d\"}]";
        fetch(Map.of("d_ss", profiles));
        // The two old profiles are gone and only the one before the broken entry is saved, while
        // the stored ss string is still the earlier list.
        assertEquals(Arrays.asList("7 Local C 127.0.0.1:9000"), savedProfiles());
        assertEquals(VpnScreenTest.PROFILES, prefs().getString("ss", null));
        // A list that isn't JSON keeps the profiles there are.
        fetch(Map.of("d_ss", "not json"));
        assertEquals(1, savedProfiles().size());
    }

    /** A fetch as the app starts it, with these values (null: from the file). */
    static void fetch(Map<String, ?> values) {
        RemoteConfigSource.setRemoteValues(values);
        RemoteConfigSource source = RemoteConfigSource.getInstance(RuntimeEnvironment.getApplication());
        // Attaches the same completion handler the app start uses, so the values take the normal
        // path into the stores.
        source.fetchAndActivate().addOnCompleteListener(new MultiTaskHandler(source));
        // Drains the main looper so the listener has run before the caller asserts.
        AppState.idle(0);
    }

    static SharedPreferences prefs() {
        return RemoteConfigStore.INSTANCE.getPreferences();
    }

    static AdRequestBox box(AdPlacement placement) {
        return AdManager.Companion.getInstance().getRequestBox(placement);
    }

    static List<String> savedProfiles() {
        List<String> out = new ArrayList<>();
        for (Profile p : PrivateDatabase.getProfileDao().listAll()) {
            out.add(p.id + " " + p.name + " " + p.host + ":" + p.remotePort);
        }
        return out;
    }
}
