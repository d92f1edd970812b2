/*
 * Keeps VPN state shared by every view model in static fields: the selected profile, the last
 * service state, the switch state with its LiveData, and one StateUpdater. setSwitchState hands a
 * new state to that updater from a coroutine on this view model's scope. stopService asks the
 * service to close by broadcasting an intent limited to this app's package.
 */
package vpn.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.ads.AdViewModel;

import app.api.StateUpdater;

import com.github.shadowsocks.database.Profile;
import com.mirezo.dailytools.tools.v.VpnState;

import core.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

public class BaseVpnViewModel extends AdViewModel {
    public static final MutableLiveData selectedProfile;
    public static com.github.shadowsocks.bg.BaseService.State serviceState = com.github.shadowsocks.bg.BaseService.State.Idle;
    public static final MutableLiveData stateLiveData = new MutableLiveData(VpnState.IDLE);
    /**
     * VpnViewModel reads this, not stateLiveData, to decide whether a toggle is a disconnect.
     */
    public static VpnState switchState;
    public static final StateUpdater stateUpdater = new StateUpdater(0);

    public BaseVpnViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final void setSwitchState(VpnState value) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchStateJob(value, null));
    }


    public final void stopService() {
        AppContextHolder holder = AppContextHolder.INSTANCE;
        holder.getContext().sendBroadcast(new Intent("com.github.shadowsocks.CLOSE").setPackage(holder.getContext().getPackageName()));
    }

    static {
        switchState = VpnState.IDLE;
        selectedProfile = new MutableLiveData(Profile.SMART_PROFILE);
    }
}
