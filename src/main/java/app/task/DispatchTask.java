/*
 * Bundles fifteen kinds of deferred work into one Runnable, so any of them can be passed to an
 * executor or a Handler without a class of its own. The work covers typeface delivery, callable
 * and future handoff, queue tracking, load-timeout rejection, measurement setup, offline ping
 * updates, an install referrer request and measurement service calls. Each constructor fixes kind
 * to a distinct value from 1 to 15 and spreads its three arguments over first, second and third.
 * The slot order differs from one constructor to the next. run() switches on kind and casts the
 * slots back in the order that matching constructor used.
 */
package app.task;

import futures.ResultFuture;

import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.w6;

import activeview.AdExecutors;
import activeview.AdFlags;
import activeview.EntryInfo;
import activeview.EntrySource;
import activeview.EventDispatcher;
import activeview.ExecutorAdapter;
import activeview.FlagRegistry;
import activeview.LoadCallback;
import activeview.LoadedAdapter;
import activeview.MeasurementBridge;
import activeview.MeasurementManager;
import activeview.MeasurementManagerProxy;
import activeview.MeasurementManagerStub;
import activeview.ModuleLoadException;
import activeview.OfflinePingStore;
import activeview.ParcelUtil;
import activeview.PendingEvent;
import activeview.PendingLoad;
import activeview.PingListener;
import activeview.QueueEntry;
import activeview.QueueHost;
import activeview.QueueTracker;
import activeview.RejectionTask;
import app.activeview.RemoteProxy;
import activeview.SdkInitializer;
import app.activeview.WrapperHolder;

import callbacks.ResultConsumer;

import concurrent.AsyncResult;

import fonts.TypefaceCallback;

import logging.AdLog;

import mapping.Mapper;

import measurement.MeasurementClient;

import misc.TypefaceListener;

import phenotype.BinderProxyBase;
import phenotype.InstallReferrerProxy;
import phenotype.InstallReferrerService;
import phenotype.MeasurementHub;
import phenotype.ParcelIo;

import referrer.ReferrerRequest;

import wrappers.ObjectHandle;

import java.util.AbstractCollection;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AppMetadata;
import analytics.ConditionalProperty;
import analytics.EventParcel;
import analytics.MeasurementBinder;
import analytics.MeasurementService;
import analytics.ReferrerFetcher;
import analytics.RemoteMeasurementClient;
import analytics.UserAttribute;

/**
 * The fields are public and mutable, but run() reads them only through the casts for the current
 * kind. A slot reassigned to a value of another type makes run() fail with a ClassCastException.
 */
public class DispatchTask implements Runnable {
    /**
     * Chooses the branch of run(). Values 1 to 14 each have their own case; 15, set only by the
     * constructor taking a Bundle, is handled by default.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind, so check the matching constructor
     * before changing a case.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 1: when run, the typeface is handed to the callback's listener.
     */
    public DispatchTask(androidx.appcompat.widget.s0_2 widget, TypefaceCallback callback, Typeface typeface) {
        this.kind = 1;
        this.third = widget;
        this.second = callback;
        this.first = typeface;
    }

    /**
     * Kind 2: the callable runs on whatever thread executes this task, and its result is posted to
     * the handler for the consumer.
     */
    public DispatchTask(Handler handler, Callable callable, ResultConsumer consumer) {
        this.kind = 2;
        this.second = callable;
        this.first = consumer;
        this.third = handler;
    }

    /**
     * Kind 3: the source's value is mapped and completes the target future; any failure fails the
     * target instead.
     */
    public DispatchTask(AsyncResult source, Mapper mapper, ResultFuture target) {
        this.kind = 3;
        this.second = source;
        this.first = mapper;
        this.third = target;
    }

    /**
     * Kind 4: the source's entries become the queue of the host collector's tracker, with the
     * given entry recorded as the reading entry.
     */
    public DispatchTask(QueueHost host, EntrySource source, QueueEntry entry) {
        this.kind = 4;
        this.second = host;
        this.first = source;
        this.third = entry;
    }

    /**
     * Kind 5: rejects the pending load under the holder's lock unless its state is -1 or 1.
     */
    public DispatchTask(s0_2 holder, PendingLoad load, r0_2 rejection) {
        this.kind = 5;
        this.second = holder;
        this.first = load;
        this.third = rejection;
    }

    /**
     * Kind 6: configures measurement from flags and passes the context and a measurement bridge to
     * the ads dynamite module; run() reads only the context and key.
     */
    public DispatchTask(SdkInitializer initializer, Context context, String key) {
        this.kind = 6;
        this.first = initializer;
        this.third = context;
        this.second = key;
    }

    /**
     * Kind 7: passes the holder's current value to the callback when one is present.
     */
    public DispatchTask(k1_2 adapterHolder, LoadCallback callback, String adapterId) {
        this.kind = 7;
        this.first = adapterHolder;
        this.third = callback;
        this.second = adapterId;
    }

    /**
     * Kind 8: marks the pings buffered for one query id and then flushes the store to the
     * listener.
     */
    public DispatchTask(SQLiteDatabase database, String queryId, PingListener listener) {
        this.kind = 8;
        this.first = database;
        this.second = queryId;
        this.third = listener;
    }

    /**
     * Kind 9: forwards the event's two parts and the binder holder to the dispatcher.
     */
    public DispatchTask(PendingEvent event, EventDispatcher dispatcher, WrapperHolder binderHolder) {
        this.kind = 9;
        this.second = event;
        this.first = dispatcher;
        this.third = binderHolder;
    }

    /**
     * Kind 10: asks the install referrer service for the referrer of the request's package.
     */
    public DispatchTask(ReferrerRequest request, InstallReferrerService service, ServiceConnection serviceConnection) {
        this.kind = 10;
        this.third = request;
        this.second = service;
        this.first = serviceConnection;
    }

    /**
     * Kinds 11 to 13 prepare the service's engine and then set or clear a conditional property,
     * log an event, or set or clear a user attribute.
     */
    public DispatchTask(MeasurementService service, ConditionalProperty property, AppMetadata metadata) {
        this.kind = 11;
        this.third = service;
        this.second = property;
        this.first = metadata;
    }

    public DispatchTask(MeasurementService service, EventParcel event, String origin) {
        this.kind = 12;
        this.third = service;
        this.first = event;
        this.second = origin;
    }

    public DispatchTask(MeasurementService service, UserAttribute attribute, AppMetadata metadata) {
        this.kind = 13;
        this.third = service;
        this.second = attribute;
        this.first = metadata;
    }

    /**
     * Kind 14: fetches the app instance id into the shared reference and wakes a thread waiting on
     * that reference.
     */
    public DispatchTask(RemoteMeasurementClient client, AtomicReference consumer, AppMetadata metadata) {
        this.kind = 14;
        this.third = client;
        this.second = consumer;
        this.first = metadata;
    }

    /**
     * Kind 15: sends the bundle to the bound service as default event parameters.
     */
    public DispatchTask(RemoteMeasurementClient client, AppMetadata metadata, Bundle bundle) {
        this.kind = 15;
        this.third = client;
        this.second = metadata;
        this.first = bundle;
    }

    @Override
    public void run() {
        // Cases 2 and 6 both store their value here. Each starts from null, so a callable that
        // throws or a binder that is missing leaves null.
        Object result = null;
        switch (this.kind) {
            case 1:
                TypefaceCallback callback = (TypefaceCallback) this.second;
                Typeface typeface = (Typeface) this.first;
                TypefaceListener listener = callback.listener;
                // If the callback has no listener, the typeface is dropped.
                if (listener != null) {
                    listener.onTypefaceReady(typeface);
                }
                return;
            case 2:
                try {
                    // An exception from the callable is caught and leaves result null, so the
                    // consumer still receives a delivery, with null.
                    result = ((Callable) this.second).call();
                } catch (Exception unused) {
                }
                ((Handler) this.third).post(new DeliverResultTask(this, (ResultConsumer) this.first, result));
                return;
            case 3:
                // A throwable from get, apply or complete all leads to the failure path; the
                // target is then failed, not completed.
                try {
                    ((ResultFuture) this.third).complete(((Mapper) this.first).apply(((AsyncResult) this.second).get()));
                } catch (Throwable th) {
                    // A throwable that has a cause is replaced by that cause, so the target sees
                    // the underlying failure. One with no cause is passed on unchanged.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        cause = th;
                    }
                    ((ResultFuture) this.third).fail(cause);
                }
                return;
            case 4:
                QueueHost queueHost = (QueueHost) this.second;
                EntrySource source = (EntrySource) this.first;
                QueueEntry readingEntry = (QueueEntry) this.third;
                n2_2 collector = queueHost.collector;
                AbstractCollection collection = source.entries();
                QueueTracker tracker = collector.w;
                com.google.android.gms.internal.ads.a_2 player = collector.z;
                // Both checks fail fast with a NullPointerException before the tracker is changed.
                Objects.requireNonNull(player);
                Objects.requireNonNull(tracker);
                tracker.queue = p6_2.s(collection);
                // head and reading are set only for a non-empty collection. An empty one still
                // replaces the queue but leaves their earlier values in place.
                if (!collection.isEmpty()) {
                    tracker.head = (QueueEntry) ((w6) collection).get(0);
                    Objects.requireNonNull(readingEntry);
                    tracker.reading = readingEntry;
                }
                // current is resolved only when it is unset, so an existing current entry survives
                // the queue replacement.
                if ((QueueEntry) tracker.current == null) {
                    tracker.current = QueueTracker.resolveCurrent(player, (p6_2) tracker.queue, (QueueEntry) tracker.head, (EntryInfo) tracker.info);
                }
                // refresh runs whether or not the collection was empty.
                tracker.refresh(player.e());
                return;
            case 5:
                s0_2 loadHolder = (s0_2) this.second;
                PendingLoad pendingLoad = (PendingLoad) this.first;
                r0_2 rejection = (r0_2) this.third;
                // The state check, the reject and the scheduling of the rejection task all happen
                // under one lock. A concurrent update of the load under the same lock cannot slip
                // between them.
                synchronized (loadHolder.a) {
                    // For example, a load whose state is 0 is rejected, a RejectionTask is run on
                    // the background executor and the timeout is logged. States -1 and 1 pass
                    // through untouched.
                    if (!(pendingLoad.state() == -1 || pendingLoad.state() == 1)) {
                        pendingLoad.reject();
                        ((ExecutorAdapter) AdExecutors.background).executor.execute(new RejectionTask(rejection));
                        AdLog.log("Could not receive loaded message in a timely manner. Rejecting.");
                    }
                }
                return;
            case 6:
                Context context = (Context) this.third;
                String instanceKey = (String) this.second;
                // The flags are initialised from the context before the registry values below are
                // read.
                AdFlags.init(context);
                Bundle options = new Bundle();
                options.putBoolean("measurementEnabled", (Boolean) FlagRegistry.instance.values.get(AdFlags.measurementEnabled));
                // Both denied entries are added together, so ad and analytics storage are never
                // denied separately here.
                if ((Boolean) FlagRegistry.instance.values.get(AdFlags.storageDenied)) {
                    options.putString("ad_storage", "denied");
                    options.putString("analytics_storage", "denied");
                }
                // The client is wrapped in the bridge below, so the module receives measurement
                // calls through this hub instance.
                MeasurementClient client = MeasurementHub.getInstance(context, "FA-Ads", "am", instanceKey, options).client;
                try {
                    // Any failure while loading the module is wrapped before it is logged.
                    try {
                        DynamiteModule module;
                        try {
                            // A load failure is wrapped in a ModuleLoadException, which the outer
                            // catch logs as error #007.
                            module = DynamiteModule.load(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                        } catch (Exception e) {
                            throw new ModuleLoadException(e);
                        }
                        IBinder binder = module.instantiate("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        int marker = MeasurementManagerStub.initMarker;
                        // A null binder leaves result null. The asBinder call below then throws a
                        // NullPointerException, which is caught and logged.
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            // A same-process implementation is kept as it is; any other binder is
                            // wrapped in a proxy.
                            result = local instanceof MeasurementManager ? (MeasurementManager) local : new MeasurementManagerProxy(binder);
                        }
                    } catch (Exception e) {
                        throw new ModuleLoadException(e);
                    }
                    // Transaction 2 goes through the manager's binder, which a same-process
                    // implementation answers in place.
                    RemoteProxy proxy = new MeasurementManagerProxy(((IInterface) result).asBinder());
                    ObjectHandle contextHandle = new ObjectHandle(context);
                    MeasurementBridge bridge = new MeasurementBridge(client);
                    // The parcel carries the context handle first and the bridge second as the
                    // arguments of transaction 2.
                    Parcel data = proxy.newParcel();
                    ParcelUtil.writeInterface(data, contextHandle);
                    ParcelUtil.writeInterface(data, bridge);
                    proxy.transact(2, data);
                    return;
                } catch (ModuleLoadException | NullPointerException | RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
            case 7:
                k1_2 adapterHolder = (k1_2) this.first;
                LoadCallback loadCallback = (LoadCallback) this.third;
                String adapterId = (String) this.second;
                // If the holder's reference is empty, nothing happens. If the callback throws, the
                // holder's a method is called with the adapter id and false, and the exception is
                // not rethrown.
                if (adapterHolder.j.get() != null) {
                    try {
                        loadCallback.onLoaded((LoadedAdapter) adapterHolder.j.get());
                        return;
                    } catch (Exception unused2) {
                        adapterHolder.a(adapterId, false);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                SQLiteDatabase database = (SQLiteDatabase) this.first;
                String queryId = (String) this.second;
                PingListener pingListener = (PingListener) this.third;
                int storeMarker = OfflinePingStore.initMarker;
                ContentValues contentValues = new ContentValues();
                // Every buffered ping row whose gws_query_id equals queryId gets event_state 1. If
                // no row matches, nothing is updated, but the flush still runs.
                contentValues.put("event_state", 1);
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[]{queryId});
                OfflinePingStore.flush(database, pingListener);
                return;
            case 9:
                PendingEvent event = (PendingEvent) this.second;
                ((EventDispatcher) this.first).dispatch(event.first, event.second, (WrapperHolder) this.third);
                return;
            case 10:
                ReferrerRequest request = (ReferrerRequest) this.third;
                ReferrerFetcher fetcher = (ReferrerFetcher) request.fetcher;
                String packageName = (String) request.packageName;
                InstallReferrerService referrerService = (InstallReferrerService) this.second;
                ServiceConnection serviceConnection = (ServiceConnection) this.first;
                // The worker-thread check runs both before the binder call and after it.
                fetcher.host.scheduler().checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                // Transaction 1 sends a bundle holding only the package name and reads a Bundle
                // from the reply. A null response and any exception are logged and not rethrown.
                try {
                    BinderProxyBase referrerProxy = (InstallReferrerProxy) referrerService;
                    Parcel requestParcel = referrerProxy.newParcel();
                    ParcelIo.writeParcelable(requestParcel, bundle);
                    Parcel reply = referrerProxy.transactForReply(1, requestParcel);
                    Bundle response = (Bundle) ParcelIo.readParcelable(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        fetcher.host.logger().error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e2) {
                    fetcher.host.logger().error.log("Exception occurred while retrieving the Install Referrer", e2.getMessage());
                }
                fetcher.host.scheduler().checkOnWorkerThread();
                com.google.android.gms.measurement.internal.e_2.i();
                throw null;
            case 11:
                ((MeasurementService) this.third).engine.prepare();
                // A null attribute value means removal: the conditional property is cleared
                // instead of set.
                if (((ConditionalProperty) this.second).attribute.getValue() == null) {
                    ((MeasurementService) this.third).engine.clearConditional((ConditionalProperty) this.second, (AppMetadata) this.first);
                    return;
                } else {
                    ((MeasurementService) this.third).engine.setConditional((ConditionalProperty) this.second, (AppMetadata) this.first);
                    return;
                }
            case 12:
                ((MeasurementService) this.third).engine.prepare();
                ((MeasurementService) this.third).engine.logEvent((EventParcel) this.first, (String) this.second);
                return;
            case 13:
                ((MeasurementService) this.third).engine.prepare();
                // As in case 11, a null value clears the user attribute instead of setting it.
                if (((UserAttribute) this.second).getValue() == null) {
                    ((MeasurementService) this.third).engine.clearAttribute((UserAttribute) this.second, (AppMetadata) this.first);
                    return;
                } else {
                    ((MeasurementService) this.third).engine.setAttribute((UserAttribute) this.second, (AppMetadata) this.first);
                    return;
                }
            case 14:
                // The lookup runs while holding the reference's monitor. notify() is reached on
                // every exit, including a thrown one, so a thread waiting on the reference wakes
                // up whatever the outcome.
                synchronized (((AtomicReference) this.second)) {
                    try {
                        try {
                            // Without analytics storage consent, the id is cleared in the
                            // identity, the cached settings and the reference, and the service is
                            // not asked.
                            if (((RemoteMeasurementClient) this.third).host.settings().consent()
                                    .isGranted(com.google.android.gms.measurement.internal.a_2.ANALYTICS_STORAGE)) {
                                MeasurementBinder serviceBinder = ((RemoteMeasurementClient) this.third).service;
                                // With no service bound, an error is logged and the reference
                                // keeps its earlier value.
                                if (serviceBinder == null) {
                                    ((RemoteMeasurementClient) this.third).host.logger().error.log("Failed to get app instance id");
                                } else {
                                    Objects.requireNonNull((AppMetadata) this.first, "null reference");
                                    ((AtomicReference) this.second).set(serviceBinder.getAppInstanceId((AppMetadata) this.first));
                                    String instanceId = (String) ((AtomicReference) this.second).get();
                                    // The identity and the cached id are updated only for a
                                    // non-null id, while afterServiceCall runs either way.
                                    if (instanceId != null) {
                                        ((RemoteMeasurementClient) this.third).host.identity().appInstanceId.set(instanceId);
                                        ((RemoteMeasurementClient) this.third).host.settings().cachedInstanceId.store(instanceId);
                                    }
                                    ((RemoteMeasurementClient) this.third).afterServiceCall();
                                }
                            } else {
                                ((RemoteMeasurementClient) this.third).host.logger().info.log("Analytics storage consent denied; will not get app instance id");
                                ((RemoteMeasurementClient) this.third).host.identity().appInstanceId.set(null);
                                ((RemoteMeasurementClient) this.third).host.settings().cachedInstanceId.store(null);
                                ((AtomicReference) this.second).set(null);
                            }
                        } catch (RemoteException e3) {
                            ((RemoteMeasurementClient) this.third).host.logger().error.log("Failed to get app instance id", e3);
                        }
                    } catch (Throwable th3) {
                        ((AtomicReference) this.second).notify();
                        throw th3;
                    }
                    ((AtomicReference) this.second).notify();
                }
                return;
            default:
                // Kind 15 lands here. With no service bound, or after a RemoteException, an error
                // is logged and the parameters are not resent.
                MeasurementBinder defaultsBinder = ((RemoteMeasurementClient) this.third).service;
                if (defaultsBinder == null) {
                    ((RemoteMeasurementClient) this.third).host.logger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    // A null metadata argument throws a NullPointerException here, before the
                    // binder is called.
                    Objects.requireNonNull((AppMetadata) this.second, "null reference");
                    defaultsBinder.setDefaultEventParameters((Bundle) this.first, (AppMetadata) this.second);
                    return;
                } catch (RemoteException e4) {
                    ((RemoteMeasurementClient) this.third).host.logger().error.log("Failed to send default event parameters to service", e4);
                    return;
                }
        }
    }
}
