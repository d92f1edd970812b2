/*
 * Wraps one object in `value` and implements several unrelated callback interfaces over it. The
 * constructor that ran, recorded in `kind`, fixes the runtime type of `value`. Each method casts
 * `value` to the type it needs without checking, so calling a method on a holder built for another
 * kind fails with ClassCastException. The int constructor creates empty collections; the other
 * constructors store a given object or a settings file. The map-backed kinds hold per-key session
 * state that forwardEvents, getOrCreateSession, getSessionFor and countEvents share under the
 * instance lock.
 */
package app.libversion;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Path;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.d0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import crashlytics.common.CommonUtils;
import crashlytics.common.CrashHandlingCallable;
import crashlytics.common.CrashlyticsController;
import crashlytics.common.TaskUtils;

import com.google.android.gms.internal.ads.b2_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.layout.SwipeRefreshFixup;

import app.activeview.ContractionRecursion;
import app.activeview.RemoteDuckingAudioPolicy;

import app.parcel.ParcelWriter;

import app.animation.content.TrimPathContent;
import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.utils.PathUtils;

import app.adsdk.AdCallbackHolder;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import app.remote.RemoteJsKeysManager;

import app.net.AccessTokenAppIdPair;
import app.net.AppEvent;
import app.net.EventsLoggerImpl;
import app.net.PersistedEvents;
import app.net.SessionEventsState;

import app.api.AppContextHolder;

import app.appset.AppSetClient;
import app.appset.AppSetClientImpl;
import app.appset.AppSetIdCallback;
import app.appset.AppSetService;
import app.appset.ParcelCodec;

import app.attribution.AttributionIdentifiers;

import app.checks.Checks;

import app.facade.FacadeWorker;

import app.instrument.CrashShieldHandler;

import app.oscompat.BackStackRecord;

import app.viewcompat.RippleExtensionsKt;

import crashlytics.events.FileStore;

import crashlytics.settings.SettingsProvider;

/**
 * Holds a single value whose meaning depends on {@code kind} and serves several unrelated callbacks.
 */
public class DelegatingHolder
        implements
        RippleExtensionsKt,
        BackStackRecord,
        ActivityResultCallback,
        SwipeRefreshFixup,
        ContractionRecursion,
        RemoteDuckingAudioPolicy,
        RemoteJsKeysManager {

    /**
     * Process-wide holder that LibraryVersionFactory creates lazily with double-checked locking;
     * it is volatile so a thread that reads a non-null reference also sees the fully constructed
     * fields.
     */
    public static volatile DelegatingHolder instance;

    /**
     * Set once by each constructor; toString reads it to pick the ContentInfoCompat format for
     * kind 2.
     */
    public final int kind;
    /**
     * The one held object; its type depends on kind, and each method assumes the type that matches
     * its own use.
     */
    public Object value;

    public DelegatingHolder(int kind) {
        this.kind = kind;
        // Maps kind to a starting value: 6 gets a value built from the main looper, 7 an empty
        // list, 8 and 13 empty maps, and 11 leaves value null. Any other number, including the 0
        // that LibraryVersionFactory passes, gets an empty HashSet of strings.
        switch (kind) {
            case 6:
                value = d0_2.b(Looper.getMainLooper());
                break;
            case 7:
                value = new ArrayList<>();
                break;
            case 8:
                value = new HashMap<>();
                break;
            case 13:
                value = new HashMap<>();
                break;
            case 11:
                break;
            default:
                value = new HashSet<String>();
        }
    }

    /**
     * Kind 16 holds the settings cache file taken from the file store; readCachedSettings reads it
     * later.
     */
    public DelegatingHolder(FileStore crashlyticsBackgroundWorker) {
        this.kind = 16;
        this.value = crashlyticsBackgroundWorker.getFile("com.crashlytics.settings.json");
    }

    public DelegatingHolder(AdCallbackHolder atomicSet) {
        this.kind = 9;
        this.value = atomicSet;
    }

    public DelegatingHolder(CrashlyticsController crashlyticsController) {
        this.kind = 15;
        this.value = crashlyticsController;
    }

    public DelegatingHolder(FacadeWorker facadeBackgroundWorker) {
        kind = 10;
        value = facadeBackgroundWorker;
    }

    public DelegatingHolder(AppSetClient appSetServiceClient) {
        kind = 12;
        value = appSetServiceClient;
    }

    /**
     * Rejects null here, so the ContentInfo accessors below can cast and call without a check.
     */
    public DelegatingHolder(ContentInfo contentInfo) {
        this.kind = 2;
        this.value = Objects.requireNonNull(contentInfo);
    }

    public DelegatingHolder(Fragment fragment) {
        this.kind = 3;
        this.value = fragment;
    }

    public DelegatingHolder(FragmentManager fragmentManager) {
        this.kind = 4;
        this.value = fragmentManager;
    }

    public DelegatingHolder(RecyclerView.LayoutManager linearLayoutManager) {
        this.kind = 5;
        this.value = linearLayoutManager;
    }

    public DelegatingHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 14;
        // Only configures the given behavior; no value is held.
        swipeDismissBehavior.e = SwipeDismissBehavior.t(0.0f, 0.1f, 1.0f);
        swipeDismissBehavior.f = SwipeDismissBehavior.t(0.0f, 0.6f, 1.0f);
        swipeDismissBehavior.c = 0;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    /**
     * Takes the first pending entry from the wrapped fragment manager's queue. If none is pending,
     * the result is dropped with a warning. Otherwise the stored fragment identifier is looked up,
     * and a fragment that still exists receives the stored request code together with the result's
     * two fields.
     */
    @Override
    public void onActivityResult(Object result) {
        int requestCode;
        String who;
        ActivityResult activityResult = (ActivityResult) result;
        j0_2 requestedFragment = (j0_2) ((FragmentManager) value).z.pollFirst();
        if (requestedFragment == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        who = requestedFragment.u;
        requestCode = requestedFragment.v;
        Fragment targetFragment = ((FragmentManager) value).c.u(who);
        if (targetFragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        } else {
            targetFragment.G(requestCode, activityResult.u, activityResult.v);
        }
    }

    @Override
    public int getParentEnd() {
        return ((RecyclerView.LayoutManager) value).n - ((RecyclerView.LayoutManager) value).O();
    }

    /**
     * Subtracts the child's left margin so the start edge includes the margin; getChildEnd adds
     * the right margin in the same way.
     */
    @Override
    public int getChildStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) value).C(view) - params.leftMargin;
    }

    /**
     * Ignores the boolean argument; the callback is notified only when one is set on the wrapped
     * holder, so a cleared callback makes completion a no-op.
     */
    @Override
    public void onCompleted(boolean z) {
        b2_2 callback = ((AdCallbackHolder) value).callback;
        if (callback != null) {
            callback.N();
        }
    }

    /**
     * The duration is now minus the start time j, both in wall-clock milliseconds; for example, j
     * taken 1500 ms earlier logs 1500 together with the error string.
     */
    @Override
    public void recordError(int i, long j, String str) {
        ((FacadeWorker) value).debugLogger.logEvent(i, System.currentTimeMillis() - j, null, null, null, str);
    }

    /**
     * The view is captured in a local before it is cleared on the fragment, so its animation can
     * still be stopped afterwards.
     */
    @Override
    public void onCancel() {
        if (((Fragment) value).h() != null) {
            View view = ((Fragment) value).h();
            ((Fragment) value).h0(null);
            view.clearAnimation();
        }
        ((Fragment) value).j0(null);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) value;
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) value).w(i);
    }

    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) value).N();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public int getChildEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) value).F(view) + params.rightMargin;
    }

    /**
     * Sends a blocking call to the app set service. The request is written in order: the interface
     * token, an int 1, an empty request object, then the callback binder. The reply carries only a
     * possible exception; the app set result arrives later through the callback.
     */
    @Override
    public void accept(Object client, Object listener) throws RemoteException {
        AppSetClient appSetClient = (AppSetClient) value;
        com.google.android.gms.common.internal.a_2 gmsClient = (AppSetClientImpl) client;
        AppSetService service = (AppSetService) gmsClient.m();
        // The callback binder is given the task source passed in as listener, so the service
        // completes that task asynchronously.
        AppSetIdCallback callback = new AppSetIdCallback((TaskCompletionSource) listener);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        // Writes an empty request object.
        ParcelWriter.finishHeader(data, ParcelWriter.beginHeader(data, 20293));
        data.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous; readException rethrows any exception the service
            // wrote into the reply, and the finally block recycles both parcels even when the call
            // throws.
            service.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Merges persisted events into the per-key sessions: for each persisted key it gets or creates
     * a session and appends each stored event in list order. Keys for which no session can be
     * created are skipped, and a key whose event list reads as null raises IllegalStateException.
     * A null argument returns at once.
     */
    public synchronized void forwardEvents(PersistedEvents eventsToPersist) {
        if (null == eventsToPersist) {
            return;
        }

        Set<AccessTokenAppIdPair> keysToPersist;
        // Reads of the persisted object go through the crash shield: if the object is already
        // flagged, or the read throws, the throwable goes to the shield and the result is null.
        if (!CrashShieldHandler.isObjectCrashing(eventsToPersist)) {
            try {
                keysToPersist = eventsToPersist.events.keySet();
                Checks.checkNotNullValue(keysToPersist, "events.keys");
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, eventsToPersist);
                keysToPersist = null;
            }
        } else {
            keysToPersist = null;
        }

        for (AccessTokenAppIdPair accessTokenAppId : keysToPersist) {
            SessionEventsState sessionEventsState = this.getOrCreateSession(accessTokenAppId);
            if (null != sessionEventsState) {
                List<AppEvent> events;
                if (!CrashShieldHandler.isObjectCrashing(eventsToPersist)) {
                    try {
                        Checks.checkNotNullParameter(accessTokenAppId, "accessTokenAppIdPair");
                        events = (List<AppEvent>) eventsToPersist.events.get(accessTokenAppId);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, eventsToPersist);
                        events = null;
                    }
                } else {
                    events = null;
                }

                if (events == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }

                for (Object event : events) {
                    AppEvent event1 = (AppEvent) event;
                    sessionEventsState.addEvent(event1);
                }
            }
        }

    }

    /**
     * Applies trim paths in reverse list order, skipping null and hidden entries. Start and end
     * are divided by 100 and offset by 360, so start 25, end 75 and offset 90 become 0.25, 0.75
     * and 0.25.
     */
    public void applyTransforms(Path path) {
        for (int i = ((List<TrimPathContent>) value).size() - 1; i >= 0; i--) {
            TrimPathContent pathContent = ((List<TrimPathContent>) value).get(i);
            ThreadLocal threadPath = PathUtils.threadPath;
            if (pathContent != null && !pathContent.hidden) {
                PathUtils.applyTrimPath(path, ((FloatKeyframeAnimation) pathContent.start).getFloatValue() / 100.0f,
                        ((FloatKeyframeAnimation) pathContent.end).getFloatValue() / 100.0f,
                        ((FloatKeyframeAnimation) pathContent.offset).getFloatValue() / 360.0f);
            }
        }

    }

    /**
     * Looks up without creating, so an unknown key gives null; a null key is rejected by the
     * check.
     */
    public synchronized SessionEventsState getSessionFor(AccessTokenAppIdPair accessTokenAppId) {
        Checks.checkNotNullParameter(accessTokenAppId, "accessTokenAppIdPair");
        return (SessionEventsState) ((HashMap) value).get(accessTokenAppId);
    }

    /**
     * Sums the accumulated event counts of all sessions, locking each session while reading its
     * size. A session flagged by the crash shield, or one whose read throws, counts as 0; for
     * example, sessions holding 3 and 5 events give 8.
     */
    public synchronized int countEvents() {
        int result = 0;

        for (SessionEventsState session : (Collection<SessionEventsState>) ((HashMap) value).values()) {
            int size = 0;
            synchronized (session) {
                if (!CrashShieldHandler.isObjectCrashing(session)) {
                    try {
                        size = session.accumulatedEvents.size();
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, session);
                        size = 0;
                    }
                }
            }
            result += size;
        }

        return result;
    }

    /**
     * Returns a read-only view of the string set, backed by the set, so later changes to it show
     * through; the lock covers only the creation of the view.
     */
    public Set getUnmodifiableSet() {
        synchronized ((Set<String>) value) {
            return Collections.unmodifiableSet((Set<String>) value);
        }
    }

    /**
     * When no session exists for the key, builds one from the application context's attribution
     * identifiers and anonymous device id. If no identifiers are available, it returns null and
     * stores nothing.
     */
    public synchronized SessionEventsState getOrCreateSession(AccessTokenAppIdPair accessTokenAppId) {
        SessionEventsState result = (SessionEventsState) ((HashMap) value).get(accessTokenAppId);
        if (result == null) {
            Context applicationContext = AppContextHolder.getApplicationContext();
            AttributionIdentifiers attributionIdentifiers = AttributionIdentifiers.fromContext(applicationContext);
            if (attributionIdentifiers != null) {
                result = new SessionEventsState(attributionIdentifiers,
                        EventsLoggerImpl.Companion.getAnonymousDeviceId(applicationContext));
            }
        }

        if (result == null) {
            return null;
        }

        ((HashMap<AccessTokenAppIdPair, SessionEventsState>) value).put(accessTokenAppId, result);
        return result;
    }

    /**
     * Only kind 2 changes the format, wrapping the ContentInfo's own string; all other kinds use
     * the Object default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "ContentInfoCompat{" + value + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The returned key set is backed by the map, so sessions added later by getOrCreateSession
     * appear in it.
     */
    public synchronized Set getStateKeys() {
        Set<AccessTokenAppIdPair> keys = ((HashMap<AccessTokenAppIdPair, SessionEventsState>) value).keySet();
        Checks.checkNotNullValue(keys, "stateMap.keys");
        return keys;
    }

    /**
     * Logs the milliseconds elapsed since start time j, measured against the current wall-clock
     * time.
     */
    @Override
    public void recordElapsed(int i, long j) {
        ((FacadeWorker) value).debugLogger.logElapsed(i, System.currentTimeMillis() - j);
    }

    /**
     * Submits crash handling to the controller's background worker and blocks the calling thread
     * until that task finishes. The controller's lock is held throughout, so concurrent uncaught
     * exceptions are handled one at a time. A failure while waiting is logged, not rethrown.
     */
    public void handleUncaughtException(SettingsProvider crashlyticsData, Thread thread, Throwable throwable) {
        CrashlyticsController crashlyticsController = (CrashlyticsController) value;
        synchronized (crashlyticsController) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long timestampMillis = System.currentTimeMillis();
            Task appSettingsTask = crashlyticsController.backgroundWorker.submitTask(
                    new CrashHandlingCallable(crashlyticsController, timestampMillis, throwable, thread, crashlyticsData));
            try {
                TaskUtils.awaitResult(appSettingsTask);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }

    }

    /**
     * Returns the parsed settings JSON, or null when the file is missing, cannot be read or holds
     * invalid JSON. The finally block hands the stream to closeOrLog whether or not parsing
     * succeeded.
     */
    public JSONObject readCachedSettings() {
        FileInputStream is = null;
        JSONObject settingsJson = null;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File settingsFile = (File) value;
            if (settingsFile.exists()) {
                is = new FileInputStream(settingsFile);
                String settingsStr = CommonUtils.streamToString(is);
                settingsJson = new JSONObject(settingsStr);
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            CommonUtils.closeOrLog(is, "Error while closing settings cache file.");
        }
        return settingsJson;
    }
}
