/*
 * Task that makes one of three measurement service calls, picked by the kind set in its
 * constructor: begin ad unit exposure, get the current screen class, or report an activity
 * destroyed. owner and argument hold the objects that call needs and are cast back according to
 * kind. On failure only the screen-class kind reacts, by answering its callback with null.
 */
package com.galmetix.phenotype;

import android.app.Activity;

import java.util.Objects;

public final class ScreenExposureTask extends ClientTask {
    public final Object argument;
    // Selects which service call this task makes.
    public final int kind;
    public final Object owner;

    public ScreenExposureTask(MeasurementClient client, String adUnitId) {
        super(client, true);
        // Kind 0 pairs a MeasurementClient owner with an ad unit id string.
        this.kind = 0;
        this.owner = client;
        this.argument = adUnitId;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementService service = ((MeasurementClient) this.owner).service;
                // A missing service fails here with NullPointerException before any call is made.
                Objects.requireNonNull(service, "null reference");
                service.beginAdUnitExposure((String) this.argument, this.timestamp);
                return;
            case 1:
                MeasurementService service2 = ((MeasurementClient) this.owner).service;
                Objects.requireNonNull(service2, "null reference");
                service2.getCurrentScreenClass((ResultCallback) this.argument);
                return;
            default:
                // Kind 2 reaches the service through the callbacks' client rather than a direct
                // client owner.
                MeasurementService service3 = ((ActivityCallbacks) this.owner).client.service;
                Objects.requireNonNull(service3, "null reference");
                service3.onActivityDestroyed(new b6.ObjectWrapper(((Activity) this.argument)), this.timestamp);
                return;
        }
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            case 1:
                ((ResultCallback) this.argument).onResult(null);
                return;
            default:
                return;
        }
    }

    public ScreenExposureTask(ActivityCallbacks callbacks, Activity activity) {
        super(callbacks.client, true);
        this.kind = 2;
        this.owner = callbacks;
        this.argument = activity;
    }

    public ScreenExposureTask(MeasurementClient client, ResultCallback callback) {
        super(client, true);
        this.kind = 1;
        this.owner = client;
        this.argument = callback;
    }
}
