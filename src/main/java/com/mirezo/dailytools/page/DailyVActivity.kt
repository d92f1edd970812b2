/*
 * Runs the VPN connection screen. Launching vpnLauncher goes through VpnPermissionContract: in VPN
 * mode without permission it shows the system consent screen, and otherwise it toggles the
 * connection at once. setupViews connects the view model's LiveData to UI observers and loads the
 * VPN_NA ad. Back is refused while a connect or stop is in progress.
 */
package com.mirezo.dailytools.page

import app.actions.DailyVAdClearer
import app.actions.ViewClickListener
import ads.AdPlacement
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityDailyVactivityBinding
import com.mirezo.dailytools.tools.v.VpnState
import app.listeners.ActionClickListener
import app.listeners.MenuClickListener
import app.util.handleBack
import settings.SettingsStore
import app.tasks.MultiTaskHandler
import tasks.StateObserver
import tasks.VpnStateObserver
import v4.VpnAdObserver
import v4.VpnResultCallback
import vpn.viewmodel.BaseVpnViewModel
import vpn.viewmodel.VpnViewModel

class DailyVActivity : BaseActivity<ActivityDailyVactivityBinding>() {

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The Boolean result goes to VpnResultCallback.
     */
    @JvmField val vpnLauncher: ActivityResultLauncher<Void?> = registerForActivityResult(VpnPermissionContract(), VpnResultCallback(this))

    val viewModel: VpnViewModel by viewModels()

    override fun getBindingClass(): Class<*> {
        return ActivityDailyVactivityBinding::class.java
    }

    override fun setupViews(binding: ActivityDailyVactivityBinding) {
        // The "auto_start" extra starts the connect flow at once, before the observers below are
        // attached.
        if (intent.getBooleanExtra("auto_start", false)) vpnLauncher.launch(null, null)
        viewModel.requestPosition.observe(this, MultiTaskHandler(this))
        viewModel.statusCode.observe(this, StateObserver(this))
        BaseVpnViewModel.stateLiveData.observe(this, VpnStateObserver(binding, this))
        viewModel.registerListener()
        viewModel.loadAd(AdPlacement.VPN_NA)
        binding.hostVBtn.setOnClickListener(ViewClickListener(this))
        binding.vConnectBtn.setOnClickListener(MenuClickListener(this))
        binding.vBack.setOnClickListener(ActionClickListener(this))
        viewModel.adCounter.observe(this, VpnAdObserver(this, binding))
        viewModel.adLoadListener = DailyVAdClearer(this)
    }

    override fun onBackPressed() {
        handleBack()
    }

    fun handleBack() {
        // LOADING and STOPPING show a toast and keep the screen open. Any other state goes to the
        // shared handleBack.
        when (BaseVpnViewModel.switchState) {
            VpnState.LOADING, VpnState.STOPPING -> {
                Toast.makeText(this, "Please wait a moment", Toast.LENGTH_SHORT).show()
            }
            else -> handleBack(viewModel)
        }
    }

    inner class VpnPermissionContract : ActivityResultContract<Void?, Boolean>() {
        /**
         * Carries the prepare intent from getSynchronousResult to createIntent. The registry calls
         * createIntent only after getSynchronousResult returns null, which happens only once this
         * has been set, and it is cleared after use.
         */
        var pendingIntent: Intent? = null

        override fun createIntent(context: Context, input: Void?): Intent {
            val intent = pendingIntent!!
            pendingIntent = null
            return intent
        }

        // Asks for the system VPN permission first when the connection runs in VPN mode
        override fun getSynchronousResult(context: Context, input: Void?): ActivityResultContract.SynchronousResult<Boolean>? {
            // VpnService.prepare returns null when permission is already granted. In that case, or
            // in any mode other than "vpn", the connection toggles right away and no screen is
            // launched.
            if (SettingsStore.connectMode() == "vpn") {
                val prepareIntent = VpnService.prepare(context)
                if (prepareIntent != null) {
                    pendingIntent = prepareIntent
                    return null
                }
            }
            viewModel.toggleConnection()
            return ActivityResultContract.SynchronousResult(false)
        }

        /**
         * Consent (RESULT_OK) toggles the connection and returns false. Any other code returns
         * true, so the callback gets true only when the user did not grant permission.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.toggleConnection()
                return false
            }
            return true
        }
    }
}
