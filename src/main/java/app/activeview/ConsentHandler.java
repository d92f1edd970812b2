/*
 * Handles a consent map of string keys and values. A gad_idless entry, if present, is removed and,
 * when the idless-mode flag is on, passed to the settings and may cause the offline upload
 * database to be deleted. The remaining entries are copied into a Bundle and sent as a setConsent
 * event when the forwarding flag is on.
 */
package app.activeview;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import adutil.AdSettings;
import runtime.AdRuntime;

public final class ConsentHandler implements ParamsHandler {

    public final Context appContext;
    public final AdSettings utils = AdRuntime.instance.appState.getSettings();

    public ConsentHandler(Context context){
        this.appContext = context;
    }

    @Override
    public final void applyConsent(Map bundle) {
        // An empty map returns at once, so no flags are read and no event is sent.
        if (bundle.isEmpty()) {
            return;
        }

        String value = (String) bundle.get("gad_idless");
        if (value != null) {
            boolean limitAdIdless = Boolean.parseBoolean(value);
            // Removed here so that it is not copied into the Bundle with the other entries.
            bundle.remove("gad_idless");

            Flag limitAdIdlessFlag = Flags.IDLESS_MODE;
            final ClientConfig instance = ClientConfig.instance;
            if (((Boolean) instance.flags.get(limitAdIdlessFlag)).booleanValue()) {
                ((com.google.android.gms.ads.internal.util.f_2) this.utils).b(limitAdIdless);

                Flag offlineStorageFlag = Flags.IDLESS_CLEAR_OFFLINE_DB;

                // The database is deleted only when the value parses to true, for example "true"
                // or "TRUE"; "false", "1" or any other text parse to false and leave it in place.
                if (((Boolean) instance.flags.get(offlineStorageFlag)).booleanValue() && limitAdIdless) {
                    appContext.deleteDatabase("OfflineUpload.db");
                }
            }
        }

        Bundle data = new Bundle();

        // Every remaining key and value must be a String, or the casts throw ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) bundle.entrySet()) {
            data.putString((String) entry.getKey(), (String) entry.getValue());
        }

        Flag loggingFlag = Flags.CONSENT_FORWARDING;

        if (((Boolean) ClientConfig.instance.flags.get(loggingFlag)).booleanValue()) {
            AdRuntime.instance.eventBridge.send("setConsent", new com.google.android.gms.internal.ads.h2_2(data));
        }
    }
}
