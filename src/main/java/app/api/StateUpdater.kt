/*
 * Stores each VPN state in both BaseVpnViewModel holders under this instance's lock.
 */
package app.api

import android.os.Looper
import com.mirezo.dailytools.tools.v.VpnState
import vpn.viewmodel.BaseVpnViewModel

/**
 * Writes the VPN switch state: the shared switchState and the stateLiveData the screens observe.
 * Updates are serialized.
 */
class StateUpdater(private val flags: Int) {
    fun update(state: VpnState) = synchronized(this) {
        BaseVpnViewModel.switchState = state
        // setValue is main-thread only; other threads use postValue, so observers get the value
        // later than switchState does.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BaseVpnViewModel.stateLiveData.value = state
        } else {
            BaseVpnViewModel.stateLiveData.postValue(state)
        }
    }
}
