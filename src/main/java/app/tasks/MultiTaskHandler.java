/*
 * Wraps one target object and exposes it through several callback interfaces, so a single class
 * can act as a transformer, log sink, dropped-event source, analytics logger, task continuation,
 * completion listener or LiveData observer. Each constructor overload records the target and a
 * kind number. apply() switches on kind to choose one of three jobs: sending a gzip JSON request
 * over HTTP, marking cursor rows as dropped, or grouping cursor rows into a map. The other
 * interface methods never read kind and just cast target to the type they expect, so a handler
 * must be called through the interface that matches its constructor, or a ClassCastException
 * follows.
 */
package app.tasks;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import com.mirezo.dailytools.page.DailyVActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiTaskHandler implements functions.Transformer, sinks.LogSink, store.DroppedEventsSource, analytics.events.AnalyticsEventLogger, com.google.android.gms.tasks.SuccessContinuation, com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.tasks.Continuation, androidx.lifecycle.Observer {
    // Selects which wrapped callback apply() runs; set by the constructor overload used.
    public final int kind;
    /**
     * The wrapped object. Its real type depends on which constructor built the handler, and each
     * method recovers it with a cast.
     */
    public final Object target;

    @Override
    public Object apply(Object obj) {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, because
        // apply() cannot declare checked exceptions.
        try {
            switch (this.kind) {
                case 1: {
                    // Kind 1 POSTs the request payload to transportRequest.url and turns the HTTP
                    // outcome into a TransportResponse made of a status code, an optional redirect
                    // URL and a long value.
                    transport.TransportConfig transportConfig = (transport.TransportConfig) this.target;
                    transport.TransportRequest transportRequest = (transport.TransportRequest) obj;
                    logging.Log2.debug("CctTransportBackend", "Making request to: %s", transportRequest.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) transportRequest.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the config.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportConfig.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 goes back to the caller
                    // with its Location URL instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                    // The body is gzip-compressed below, so this header must stay in step with the
                    // GZIPOutputStream wrapping.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = transportRequest.apiKey;
                    // The API key header is sent only when a key is present.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            // This is try-with-resources written out by hand. The gzip stream is
                            // closed first, which writes its trailer, and only then the underlying
                            // output stream. A failure while closing is attached as suppressed to
                            // the original error rather than replacing it.
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                transportConfig.encoder.write(transportRequest.payload, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                            } catch (Throwable writeError) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                                throw writeError;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable streamError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    streamError.addSuppressed(closeError);
                                }
                            }
                            throw streamError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        logging.Log2.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new transport.TransportResponse(500, null, 0L);
                    } catch (encoding.EncodingException | IOException e) {
                        logging.Log2.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new transport.TransportResponse(400, null, 0L);
                    }
                    // getResponseCode() completes the exchange and reads the status. Errors from
                    // here on are not caught locally and go to the outer sneakyThrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    logging.Log2.info("CctTransportBackend", "Status Code: " + responseCode);
                    logging.Log2.info("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    logging.Log2.info("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // Example: a 302 whose Location header points at some URL yields
                    // TransportResponse(302, that URL, 0).
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new transport.TransportResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 code, such as 404 or 503, is returned with no URL and 0,
                    // and the body is not read.
                    if (responseCode != 200) {
                        return new transport.TransportResponse(responseCode, null, 0L);
                    }
                    transport.TransportResponse transportResponse;
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        InputStream responseStream = inputStream;
                        // The body is unzipped only when the server reports gzip as its
                        // Content-Encoding; otherwise the raw stream is parsed.
                        if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                            responseStream = new GZIPInputStream(inputStream);
                        }
                        try {
                            // The body is parsed as JSON, and the long value field of the parsed
                            // object becomes the third field of the response.
                            long waitMillis = json.JsonReader.read(new BufferedReader(new InputStreamReader(responseStream))).value;
                            transportResponse = new transport.TransportResponse(responseCode, null, waitMillis);
                        } catch (Throwable readError) {
                            // The same close-and-suppress pattern runs first for the possibly
                            // wrapped stream and then, in the outer block, for the raw input
                            // stream.
                            if (responseStream != null) {
                                try {
                                    responseStream.close();
                                } catch (Throwable closeError) {
                                    readError.addSuppressed(closeError);
                                }
                            }
                            throw readError;
                        }
                        if (responseStream != null) {
                            responseStream.close();
                        }
                    } catch (Throwable inputError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                inputError.addSuppressed(closeError);
                            }
                        }
                        throw inputError;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return transportResponse;
                }
                case 3: {
                    // Kind 3 passes the int in column 0 and the string in column 1 of each row to
                    // markDropped with reason MESSAGE_TOO_OLD. It returns null once the cursor is
                    // exhausted.
                    store.LogEventStore logEventStore = (store.LogEventStore) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        logEventStore.markDropped(cursor.getInt(0), metrics.LogEventReason.MESSAGE_TOO_OLD, cursor.getString(1));
                    }
                    return null;
                }
                default: {
                    // Every other kind groups rows by the long in column 0 and adds a
                    // LogEventRecord built from columns 1 and 2 to that key's set. Keys already in
                    // the map are appended to, not cleared. Example: rows (5,a,b), (5,c,d),
                    // (7,e,f) leave key 5 with two records and key 7 with one.
                    Map eventMap = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set eventSet = (Set) eventMap.get(Long.valueOf(key));
                        if (eventSet == null) {
                            eventSet = new HashSet();
                            eventMap.put(Long.valueOf(key), eventSet);
                        }
                        eventSet.add(new store.LogEventRecord(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the name and bundle unchanged to the analytics object held by the wrapped
     * AnalyticsHolder.
     */
    @Override
    public void logEvent(String name, Bundle bundle) {
        ((events.AnalyticsHolder) this.target).analytics.logEvent(name, bundle);
    }

    /**
     * Reads every row of log_event_dropped. A DroppedEventsCollector, given the store, a fresh
     * empty map and a builder created with 11, turns the rows into the returned metrics.
     */
    @Override
    public Object loadDroppedEvents() {
        store.LogEventStore logEventStore = (store.LogEventStore) this.target;
        builders.MetricsBuilder metricsBuilder = new builders.MetricsBuilder(11);
        HashMap droppedEvents = new HashMap();
        SQLiteDatabase database = logEventStore.getDatabase();
        // The read runs inside one transaction. endTransaction in the finally block commits only
        // if setTransactionSuccessful was reached; if reading throws, the transaction rolls back
        // and the exception propagates.
        database.beginTransaction();
        metrics.EventMetrics eventMetrics;
        try {
            eventMetrics = (metrics.EventMetrics) store.LogEventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                    new String[0]), new store.DroppedEventsCollector(logEventStore, droppedEvents, metricsBuilder));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return eventMetrics;
    }

    /**
     * Ignores its argument and returns a task that is already complete, with the wrapped response
     * as its result.
     */
    @Override
    public com.google.android.gms.tasks.Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        return com.google.android.gms.tasks.Tasks.forResult(response);
    }

    @Override
    public void onChanged(Object obj) {
        DailyVActivity dailyVActivity = (DailyVActivity) this.target;
        ads.AdPlacement adPlacement = (ads.AdPlacement) obj;

        // A null placement does nothing. The status is reset to resultCode only when showInterstitialAd
        // returns false.
        if (adPlacement != null && !dailyVActivity.getViewModel().showInterstitialAd(dailyVActivity, adPlacement, app.actions.NoOpAction.INSTANCE)) {
            // Copies the view model's resultCode into its statusCode holder.
            vpn.viewmodel.VpnViewModel vpnViewModel = dailyVActivity.getViewModel();
            vpnViewModel.statusCode.setValue(vpnViewModel.resultCode);
        }
    }

    /**
     * Acts only when the fetch task succeeded and does nothing on failure. It reads remote values
     * and writes them into the shared preferences of RemoteConfigStore.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        remote.RemoteConfigSource remoteConfig = (remote.RemoteConfigSource) this.target;

        if (task.isSuccessful()) {
            app.ads.RemoteConfigStore remoteConfigStore = app.ads.RemoteConfigStore.INSTANCE;
            Log.e("DDDDDDD", "decodeRemote");
            // The ad config and profiles strings are handed on every time, even when empty.
            remoteConfigStore.decodeAdConfig(remoteConfig.getString("d_ad_v2"));
            remoteConfigStore.saveProfiles(remoteConfig.getString("d_ss"));
            String vCode = remoteConfig.getString("v_popup_control_120");
            // Empty strings are skipped, so a value saved earlier is kept. Each write uses its own
            // editor, committed asynchronously with apply().
            if (!(vCode.length() == 0)) {
                Log.e("DDDDDDD", "decodev " + vCode);
                SharedPreferences.Editor editor = remoteConfigStore.getPreferences().edit();
                editor.putString("vflag", vCode);
                editor.apply();
            }
            String clkRange = remoteConfig.getString("clk_range");
            Log.e("DDDDDDD", "decodeRemote clk_range " + clkRange);
            if (!(clkRange.length() == 0)) {
                SharedPreferences.Editor editor = remoteConfigStore.getPreferences().edit();
                editor.putString("dialogReffer", clkRange);
                editor.apply();
            }
            // The long is narrowed to int, and zero or negative results are not stored, which
            // keeps the prior preference. Example: 3 is saved, while 0 leaves the old value;
            // 4294967297 narrows to 1 and is saved as 1.
            int dailyFre = (int) remoteConfig.getLong("daily_fre");
            if (dailyFre > 0) {
                SharedPreferences.Editor editor = remoteConfigStore.getPreferences().edit();
                editor.putInt("dailyFre", dailyFre);
                editor.apply();
            }
            int dialogDelay = (int) remoteConfig.getLong("daily_time");
            if (dialogDelay > 0) {
                SharedPreferences.Editor editor = remoteConfigStore.getPreferences().edit();
                editor.putInt("dialog_delay_time", dialogDelay);
                editor.apply();
            }
            // Unlike the keys above, daily_x is written even when it is zero or negative,
            // overwriting any earlier value.
            int dailyX = (int) remoteConfig.getLong("daily_x");
            SharedPreferences.Editor editor = remoteConfigStore.getPreferences().edit();
            editor.putInt("dailyx", dailyX);
            editor.apply();
        }
    }

    /**
     * Relays a finished task's outcome into the wrapped TaskCompletionSource: its result on
     * success, otherwise its exception.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        com.google.android.gms.tasks.TaskCompletionSource taskCompleter = (com.google.android.gms.tasks.TaskCompletionSource) this.target;

        if (task.isSuccessful()) {
            taskCompleter.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A failed task is expected to carry an exception. If it is null, requireNonNull throws a
        // NullPointerException before the source is touched.
        Objects.requireNonNull(exception);
        taskCompleter.setException(exception);
        return null;
    }

    /**
     * The constructors setting kinds 5 through 9 feed logEvent, then, onComplete and onChanged.
     * apply() sends those kinds, as well as 2 and 4, to its map-grouping default branch.
     */
    public MultiTaskHandler(com.google.firebase.remoteconfig.internal.a_2.a_3 response) {
        this.kind = 7;
        this.target = response;
    }

    public MultiTaskHandler(DailyVActivity activity) {
        this.kind = 9;
        this.target = activity;
    }

    public MultiTaskHandler(Map eventMap) {
        this.kind = 4;
        this.target = eventMap;
    }

    /**
     * Only this overload selects the HTTP branch of apply().
     */
    public MultiTaskHandler(transport.TransportConfig transportConfig) {
        this.kind = 1;
        this.target = transportConfig;
    }

    public MultiTaskHandler(com.google.android.gms.tasks.TaskCompletionSource taskCompleter) {
        this.kind = 6;
        this.target = taskCompleter;
    }

    public MultiTaskHandler(store.EventMetricsStore metricsStore) {
        this.kind = 2;
        this.target = metricsStore;
    }

    /**
     * This target serves both the MESSAGE_TOO_OLD branch of apply() and loadDroppedEvents.
     */
    public MultiTaskHandler(store.LogEventStore logEventStore) {
        this.kind = 3;
        this.target = logEventStore;
    }

    public MultiTaskHandler(events.AnalyticsHolder analyticsHolder) {
        this.kind = 5;
        this.target = analyticsHolder;
    }

    public MultiTaskHandler(remote.RemoteConfigSource remoteConfig) {
        this.kind = 8;
        this.target = remoteConfig;
    }

    // Rethrows checked exceptions without declaring them on apply().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
