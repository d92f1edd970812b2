/*
 * Runs the VPN connect and disconnect flow around a connection interstitial ad. toggleConnection
 * moves the shared switch state to STOPPING or LOADING, records the status to report, and requests
 * ads. When the CONN ad load result arrives, onAdLoadResult finishes the action the state LiveData
 * shows, connecting a random saved profile or stopping the service. Clearing the view model
 * resolves a mid-transition switch state from the last service state.
 */
package vpn.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.widget.Toast;

import ads.AdPlacement;
import ads.AdRequestBox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdViewModel;

import app.lifecycle.ActivityTracker;

import app.random.RandomBase;
import app.random.SerializedRandom;

import kotlin.NoWhenBranchMatchedException;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.tools.v.VpnState;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.NoSuchElementException;

import logging.ErrorLogger;

import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import tasks.StateObserver;

public final class VpnViewModel extends BaseVpnViewModel {
    /**
     * toggleConnection sets this before each ad request, and onAdStateChanged publishes it on
     * statusCode.
     */
    public int resultCode = StateObserver.STATUS_CONNECT;
    /**
     * Each rejected native ad increments this and publishes the new count on adCounter.
     */
    public int retryCount;
    public final MutableLiveData requestPosition = new MutableLiveData(null);
    public final MutableLiveData statusCode = new MutableLiveData(0);

    public VpnViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void onAdClicked(AdRequestBox requestBox) {
        Intrinsics.checkNotNullParameter(requestBox, "requestBox");
        super.onAdClicked(requestBox);
        AdPlacement placement = requestBox.placement;
        AdPlacement vpnNative = AdPlacement.VPN_NA;
        // A clicked native ad goes to the load listener, if any, and a new native ad is loaded; a
        // clicked connection ad opens MainActivity over the top activity when one exists.
        if (placement == vpnNative) {
            Function1 listener = this.adLoadListener;
            if (listener != null) {
                listener.invoke(requestBox);
            }
            loadAd(vpnNative);
        } else if (placement == AdPlacement.CONN) {
            Activity topActivity = ActivityTracker.INSTANCE.getTopActivity();
            if (topActivity != null) {
                MainActivity.launch(topActivity, null, false);
            }
        }
    }

    @Override
    public void onAdLoadResult(int loadResult, AdPlacement placement) {
        Intrinsics.checkNotNullParameter(placement, "requestPosition");
        if (placement == AdPlacement.CONN) {
            // Results 1 and 2 finish the pending action and publish its status at once; result 0
            // finishes it and records the placement; other results do nothing.
            if (loadResult != 0) {
                if (loadResult == 1 || loadResult == 2) {
                    LiveData liveData = BaseVpnViewModel.stateLiveData;
                    if (liveData.getValue() == VpnState.LOADING) {
                        connectRandomProfile();
                        this.statusCode.setValue(StateObserver.STATUS_CONNECT);
                    } else if (liveData.getValue() == VpnState.STOPPING) {
                        stopService();
                        this.statusCode.setValue(StateObserver.STATUS_DISCONNECT);
                    }
                    return;
                }
                return;
            }
            // Unlike results 1 and 2, the placement is recorded here even when the state is
            // neither LOADING nor STOPPING.
            LiveData liveData = BaseVpnViewModel.stateLiveData;
            if (liveData.getValue() == VpnState.LOADING) {
                connectRandomProfile();
            } else if (liveData.getValue() == VpnState.STOPPING) {
                stopService();
            }
            this.requestPosition.setValue(placement);
        }
    }

    @Override
    public void onAdRejected(AdRequestBox requestBox) {
        Intrinsics.checkNotNullParameter(requestBox, "requestBox");
        if (requestBox.placement == AdPlacement.VPN_NA) {
            adCounter.setValue(++this.retryCount);
        }
    }

    @Override
    public void onAdStateChanged(AdRequestBox requestBox) {
        Intrinsics.checkNotNullParameter(requestBox, "requestBox");
        if (requestBox.placement == AdPlacement.CONN) {
            this.statusCode.setValue(Integer.valueOf(this.resultCode));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        VpnState current = BaseVpnViewModel.switchState;
        // Only a switch left in LOADING or STOPPING is corrected.
        boolean busy = (current == VpnState.LOADING) || (current == VpnState.STOPPING);
        if (busy) {
            com.github.shadowsocks.bg.BaseService.State serviceState = BaseVpnViewModel.serviceState;
            VpnState target = VpnState.IDLE;
            Intrinsics.checkNotNullParameter(serviceState, "<this>");
            // Maps the service state by ordinal: 0 keeps IDLE, 1 gives LOADING, 2 RUNNING, 3
            // STOPPING, 4 IDLE, and any other throws. For example, ordinal 2 turns a LOADING
            // switch into RUNNING.
            int ordinal = serviceState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            target = VpnState.IDLE;
                        } else {
                            target = VpnState.STOPPING;
                        }
                    } else {
                        target = VpnState.RUNNING;
                    }
                } else {
                    target = VpnState.LOADING;
                }
            }
            BaseVpnViewModel.stateUpdater.update(target);
        }
    }

    /**
     * Picks a saved profile by a random index below the list size, publishes it as selected, and
     * launches a ConnectProfileJob on the global scope, which is not tied to this view model. A
     * database that cannot be opened becomes an IOException. Other SQL errors are logged and end
     * the call quietly, an empty list throws NoSuchElementException, and every throwable is
     * rethrown unchecked.
     */
    public final void connectRandomProfile() {
        try {
            List list;
            try {
                // Lets the SQLException handler below compile.
                if (false) {
                    throw (SQLException) null;
                }
                list = PrivateDatabase.getProfileDao().listAll();
            } catch (SQLiteCantOpenDatabaseException e) {
                throw new IOException(e);
            } catch (SQLException e) {
                ErrorLogger.INSTANCE.log(e);
                list = null;
            }
            if (list != null) {
                SerializedRandom serializedRandom = RandomBase.Companion;
                if (list.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                Profile profile = (Profile) list.get(serializedRandom.nextIntBelow(list.size()));
                // A null entry is skipped without connecting.
                if (profile != null) {
                    BaseVpnViewModel.selectedProfile.setValue(profile);
                    BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectProfileJob(0L, null));
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void toggleConnection() {
        AdPlacement partan = AdPlacement.PARTAN;
        AdPlacement vpnNative = AdPlacement.VPN_NA;
        AdPlacement conn = AdPlacement.CONN;
        // Running is read from switchState but idle from stateLiveData; when neither holds, only a
        // wait toast is shown.
        boolean running = BaseVpnViewModel.switchState == VpnState.RUNNING;
        if (running) {
            setSwitchState(VpnState.STOPPING);
            this.resultCode = StateObserver.STATUS_DISCONNECT;
            // Both branches make the same CONN interstitial request, and the native and PARTAN ads
            // are loaded alongside it.
            requestInterstitialAd(conn, 10000L, 2000L, true);
            loadAd(vpnNative);
            loadAd(partan);
        } else if (BaseVpnViewModel.stateLiveData.getValue() == VpnState.IDLE) {
            setSwitchState(VpnState.LOADING);
            this.resultCode = StateObserver.STATUS_CONNECT;
            requestInterstitialAd(conn, 10000L, 2000L, true);
            loadAd(vpnNative);
            loadAd(partan);
        } else {
            Toast.makeText(getApplication(), "Please wait a moment", Toast.LENGTH_SHORT).show();
        }
    }
}
