package vpn.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.v_2;

import app.ads.AdViewModel;

import app.api.StateUpdater;

import com.github.shadowsocks.database.Profile;
import com.mirezo.dailytools.tools.v.VpnState;

import core.AppContextHolder;

import java.util.Objects;

import util.Checks;
import util.Coroutines;

import viewmodels.ViewModelScopes;

/**
 * All state here is static, so every subclass instance shares one switch state, profile and
 * updater.
 */
public class BaseVpnViewModel extends AdViewModel {
    public static final v_2 selectedProfile;
    public static com.github.shadowsocks.bg.a_2 serviceState = com.github.shadowsocks.bg.a_2.Idle;
    public static final v_2 stateLiveData = new v_2(VpnState.IDLE);
    public static VpnState switchState;
    public static final StateUpdater mutex = new StateUpdater(0);

    public BaseVpnViewModel(Application application) {
        super(application);
        Checks.checkParameter(application, "application");
    }

    /**
     * The value reaches the updater from a coroutine in this model's scope, so it may not be
     * applied yet when this returns.
     */
    public final void setSwitchState(VpnState value) {
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, 0, new SwitchStateJob(value, null), 3, null);
    }


    /**
     * setPackage limits the broadcast to this app's own package.
     */
    public final void stopService() {
        AppContextHolder holder = AppContextHolder.INSTANCE;
        holder.getContext().sendBroadcast(new Intent("com.github.shadowsocks.CLOSE").setPackage(holder.getContext().getPackageName()));
    }

    static {
        VpnState idle = VpnState.IDLE;
        switchState = idle;
        Profile.Companion companion = Profile.Companion;
        Objects.requireNonNull(companion);
        selectedProfile = new v_2(Profile.SMART_PROFILE);
    }
}
