/*
 * Hosts the home screen. Its click handlers lead to the battery, booster, cooler, app manager,
 * scan and VPN screens. Each of these entries first offers the PART_ENTER interstitial through
 * MainViewModel and otherwise launches directly. setupViews runs on creation and wires up the
 * rest: an optional dialog gated by stored preferences, tool routing from the launch intent,
 * background coroutines, the foreground service, native ad observation and the floating window
 * switch. MainViewModel turns ad callbacks into nativeAdRefresh values and proxy service states
 * into switch states, while onStart and onRestart refresh ad placements whenever the user returns
 * here.
 */
package com.mirezo.dailytools.page

import app.actions.AdCleanupLambda
import app.actions.OpenAppScanLambda
import app.actions.MainAnimationCoroutine
import app.actions.MainViewInitCoroutine
import actions.startMainViewModel
import app.actions.OverlayPermissionListener
import app.actions.ViewClickListener
import ads.AdPlacement
import ads.AdRequestBox
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.daily.clean.free.R
import com.github.shadowsocks.bg.BaseService.State
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.HomeActivityBinding
import com.mirezo.dailytools.page.notify.DailyProtectorService
import com.mirezo.dailytools.tools.v.VpnStatus
import app.ads.DailyDialogListener
import app.ads.RemoteConfigStore
import app.lifecycle.ActivityTracker
import dialog.CustomDialog
import dialog.MenuDialog
import dialog.ShareCallback
import app.overlay.FloatingWindow
import app.tools.ToolRouter
import app.tools.ToolType
import tracking.AnalyticsTracker
import app.util.canDrawOverlays
import v4.MainViewUpdater
import vpn.viewmodel.BaseVpnViewModel
import com.github.shadowsocks.ShadowsocksConnection.Callback
import com.github.shadowsocks.ShadowsocksConnection
import java.io.Serializable
import java.util.Calendar

class MainActivity : BaseActivity<HomeActivityBinding>(), ShareCallback {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Launches the MainActivity with necessary flags and extras.
         * The "router" extra is always sent empty.
         *
         * @param context The context from which the activity is launched.
         * @param toolType The tool requested by the caller; not forwarded.
         * @param needReload Flag indicating whether the activity needs to reload.
         */
        @JvmStatic
        fun launch(context: Context, toolType: ToolType?, needReload: Boolean) {
            // FLAG_ACTIVITY_NEW_TASK is required when the caller's context is not an Activity,
            // such as a service or the application context.
            val mainIntent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The cast selects the Serializable overload of putExtra, so the "router" key is
                // present but holds null.
                putExtra("router", null as Serializable?)
                putExtra("needReload", needReload)
            }
            context.startActivity(mainIntent)
        }
    }

    val viewModel: MainViewModel by viewModels()

    /**
     * Handles the battery optimization option click.
     * If needed, a full-screen ad is shown before launching the battery saver activity.
     *
     * @param view The clicked view.
     */
    fun doBatteryOptimally(view: View) {
        // The launch and click event are passed to showInterstitialAd as a trailing lambda; when
        // it returns false the same two steps run here directly, so both copies must be edited
        // together.
        if (!viewModel.showInterstitialAd(this, AdPlacement.PART_ENTER) {
                launchActivity(BatterySaverActivity::class.java)
                AnalyticsTracker.getInstance().analytics.logButtonClickEvent("Battery_Saver", "enter")
            }) {
            launchActivity(BatterySaverActivity::class.java)
            AnalyticsTracker.getInstance().analytics.logButtonClickEvent("Battery_Saver", "enter")
        }
    }

    /**
     * Handles the phone booster option click.
     * If needed, a full-screen ad is shown before launching the phone booster activity.
     *
     * @param view The clicked view.
     */
    fun doBooster(view: View) {
        // Same ad-or-direct pattern as doBatteryOptimally, with the booster screen and its own
        // event name in both copies.
        if (!viewModel.showInterstitialAd(this, AdPlacement.PART_ENTER) {
                launchActivity(PhoneBoosterActivity::class.java)
                AnalyticsTracker.getInstance().analytics.logButtonClickEvent("Phone_Booster", "enter")
            }) {
            launchActivity(PhoneBoosterActivity::class.java)
            AnalyticsTracker.getInstance().analytics.logButtonClickEvent("Phone_Booster", "enter")
        }
    }

    /**
     * Handles the CPU cooling option click.
     * If needed, a full-screen ad is shown before launching the CPU cooling activity.
     *
     * @param view The clicked view.
     */
    fun doCooler(view: View) {
        // Same ad-or-direct pattern, targeting the CPU cooling screen.
        if (!viewModel.showInterstitialAd(this, AdPlacement.PART_ENTER) {
                launchActivity(CoolCpuActivity::class.java)
                AnalyticsTracker.getInstance().analytics.logButtonClickEvent("CPU_Cooler", "enter")
            }) {
            launchActivity(CoolCpuActivity::class.java)
            AnalyticsTracker.getInstance().analytics.logButtonClickEvent("CPU_Cooler", "enter")
        }
    }

    /**
     * Handles the uninstall option click.
     * If needed, a full-screen ad is shown before launching the app manager activity.
     *
     * @param view The clicked view.
     */
    fun doUninstall(view: View) {
        // Same ad-or-direct pattern, targeting the app manager's scan screen rather than the
        // manager list itself.
        if (!viewModel.showInterstitialAd(this, AdPlacement.PART_ENTER) {
                launchActivity(ManagerScanActivity::class.java)
                AnalyticsTracker.getInstance().analytics.logButtonClickEvent("App_Manager", "enter")
            }) {
            launchActivity(ManagerScanActivity::class.java)
            AnalyticsTracker.getInstance().analytics.logButtonClickEvent("App_Manager", "enter")
        }
    }

    /**
     * ViewModel for managing the main activity logic.
     */
    class MainViewModel(application: Application) : BaseVpnViewModel(application), Callback {

        /**
         * Counts HOME_NA loads so each load posts a new number to nativeAdRefresh; the third load,
         * for example, posts 3, which keeps successive refreshes distinct.
         */
        private var loadedCount = 0
        val connection = ShadowsocksConnection(true)

        /**
         * Only HOME_NA loads are counted; loads for any other placement through this view model
         * leave nativeAdRefresh unchanged.
         */
        override fun onAdLoaded(requestBox: AdRequestBox) {
            if (requestBox.placement == AdPlacement.HOME_NA) {
                loadedCount++
                nativeAdRefresh.setValue(loadedCount)
            }
        }

        /**
         * After the base handling, a HOME_NA click hands the box to adLoadListener, which
         * setupViews sets to AdCleanupLambda, and then requests a replacement ad for the same
         * slot.
         */
        override fun onAdClicked(requestBox: AdRequestBox) {
            super.onAdClicked(requestBox)
            if (requestBox.placement == AdPlacement.HOME_NA) {
                adLoadListener?.invoke(requestBox)
                loadAd(AdPlacement.HOME_NA)
            }
        }

        /**
         * The raw state is kept in serviceState before being reduced to a VpnStatus, so Idle and
         * Stopped both become IDLE. The when has no else branch, so a new State value will not
         * compile until it is mapped.
         */
        override fun stateChanged(state: State, msg: String?, profileName: String?) {
            serviceState = state
            // Maps the proxy service state to the switch state
            val vpnStatus = when (state) {
                State.Idle -> VpnStatus.IDLE
                State.Connecting -> VpnStatus.LOADING
                State.Connected -> VpnStatus.RUNNING
                State.Stopping -> VpnStatus.STOPPING
                State.Stopped -> VpnStatus.IDLE
            }
            setSwitchState(vpnStatus)
        }
    }

    override fun setupViews(binding: HomeActivityBinding) = with(binding) {

        // A missing or null vflag counts as "close", which skips the whole dialog block.
        val vflag = RemoteConfigStore.INSTANCE.preferences.getString("vflag", "close") ?: "close"
        if (vflag != "close") {
            val referrer = RemoteConfigStore.INSTANCE.preferences.getString("reffer", "") ?: ""
            // fromFacebook is true only when the stored referrer contains one of the two fb4a
            // campaign patterns.
            val fromFacebook = referrer.contains("utm_source=&utm_campaign=fb4a") ||
                    referrer.contains("utm_source=apps.facebook.com&utm_campaign=fb4a")
            // With the "fb_open" flag the dialog is only offered to Facebook-referred installs
            if (vflag != "fb_open" || fromFacebook) {
                val visitCount = RemoteConfigStore.INSTANCE.visitCount
                val state = BaseVpnViewModel.switchState
                // The dialog shows only while the switch is not RUNNING and visitCount is below 2;
                // with visitCount 1 it shows once more and records 2.
                if (state != VpnStatus.RUNNING && visitCount < 2) {
                    CustomDialog(this@MainActivity, true).apply {
                        val drawable = resources.getDrawable(R.drawable.protect_icon)
                        findViewById<ImageView>(R.id.ic_icon).setImageDrawable(drawable)
                        findViewById<TextView>(R.id.tv_title).text = "You IP and DNS test leakage! Tap to protect now!"
                        findViewById<TextView>(R.id.tv_sub).text = ""
                        findViewById<TextView>(R.id.id_go).text = "GO"
                        listener = DailyDialogListener(this@MainActivity)
                        show()
                        // The new count, visitCount + 1, is stored under a key suffixed with the
                        // current day of the year; on day 45, for example, the key is vcount45.
                        RemoteConfigStore.INSTANCE.preferences.edit()
                            .putInt("vcount${Calendar.getInstance().get(Calendar.DAY_OF_YEAR)}", visitCount + 1)
                            .apply()
                    }
                }
            }
        }

        // Routes to any tool named in the launching intent; reload is always false here, whereas
        // onNewIntent reads the needReload extra.
        ToolRouter.INSTANCE.launchTool(this@MainActivity, ToolRouter.INSTANCE.getToolType(intent), false)

        // The coroutine objects are cast to the suspend block type so they can be passed as
        // launch's block; both run in lifecycleScope and are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = MainViewInitCoroutine(null) as suspend CoroutineScope.() -> Unit)

        lifecycleScope.launch(block = MainAnimationCoroutine(this@MainActivity, null) as suspend CoroutineScope.() -> Unit)

        // Launch DailyProtectorService
        androidx.core.content.ContextCompat.startForegroundService(this@MainActivity, Intent(this@MainActivity, DailyProtectorService::class.java))

        widgetEntry.setOnClickListener(ViewClickListener(this@MainActivity))

        // Observe view model and UI state
        with(viewModel) {
            registerListener()
            lifecycleScope.launch(block = startMainViewModel(this))
            // nativeAdRefresh is observed with this activity as the owner, so MainViewUpdater
            // redraws with the binding each time onAdLoaded posts a new count.
            nativeAdRefresh.observe(this@MainActivity, MainViewUpdater(this@MainActivity, binding))

            // onAdClicked invokes this listener for a clicked HOME_NA ad before it requests the
            // reload.
            adLoadListener = AdCleanupLambda(binding)
        }

        // Floating window callback and overlay switch
        FloatingWindow.callback = OpenAppScanLambda(this@MainActivity)

        // The permission is read once here; when it is not granted, the floating window is not
        // shown now, and onActivityResult can show it later.
        val isOverlaySettingsGranted = canDrawOverlays(this@MainActivity)

        if (isOverlaySettingsGranted) {
            FloatingWindow.show(this@MainActivity)
        }

        bollSwitcher.setChecked(isOverlaySettingsGranted)
        // The listener is attached after setChecked so that setting the initial state does not
        // trigger OverlayPermissionListener.
        bollSwitcher.setOnCheckedChangeListener(OverlayPermissionListener(this@MainActivity))
    }

    /**
     * Opens the application scan activity.
     * Changes the background and button title color before launching the activity.
     */
    fun openAppScan() = with(viewBinding) {
        homeCleanBg.setImageResource(R.drawable.main_bkg)
        mainBtnTitle.setTextColor(Color.parseColor("#0F43FF"))
        launchActivity(AppScanActivity::class.java)
        AnalyticsTracker.getInstance().analytics.logButtonClickEvent("Clean", "enter")
    }

    /**
     * Opens the VPN activity.
     * If needed, a full-screen ad is shown before launching the VPN activity.
     *
     * @param view The clicked view.
     */
    fun openVpn(view: View) {
        // Same ad-or-direct pattern as the tool handlers, but both paths reset the CONN placement
        // after launching instead of logging an event.
        if (!viewModel.showInterstitialAd(this, AdPlacement.PART_ENTER) {
                launchActivity(DailyVActivity::class.java)
                viewModel.resetAd(AdPlacement.CONN)
            }) {
            launchActivity(DailyVActivity::class.java)
            viewModel.resetAd(AdPlacement.CONN)
        }
    }

    /**
     * Handles the result of an activity launched for a result.
     * For request code 1 the tracker flag is set, and the floating window is shown
     * once overlays may be drawn.
     *
     * @param requestCode The request code passed to the activity.
     * @param resultCode The resultCode returned by the child activity.
     * @param data An intent with contextual data.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 enables ActivityTracker whatever resultCode is, so a cancelled result
        // still sets the flag.
        if (requestCode == 1) {
            ActivityTracker.enabled = true
        }
        // Overlay permission is checked again because it may have changed while the other screen
        // was open.
        if (requestCode == 1 && canDrawOverlays(this)) {
            FloatingWindow.show(this)
        }
    }

    /**
     * Handles the new intent received by this activity.
     * Launches the appropriate tool based on the new intent.
     *
     * @param intent The new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("PkgRec", "onNewIntent " + ToolRouter.INSTANCE.getToolType(intent) + " " + intent.getBooleanExtra("needReload", false))
        // needReload comes from the extra set by launch and defaults to false when it is absent.
        ToolRouter.INSTANCE.launchTool(this@MainActivity, ToolRouter.INSTANCE.getToolType(intent), intent.getBooleanExtra("needReload", false))
    }

    /**
     * Lifecycle method called when the activity is restarting.
     * Reloads the home native ad.
     */
    override fun onRestart() {
        super.onRestart()
        // onRestart runs before onStart on a return to this screen, and HOME_NA is reloaded only
        // here because onStart does not request it.
        viewModel.loadAd(AdPlacement.HOME_NA)
    }

    /**
     * Lifecycle method called when the activity is starting.
     * Requests necessary ads based on the placement.
     */
    override fun onStart() {
        super.onStart()
        // Every start clears the three interstitial placements and requests the clean and app
        // manager native ads before the user opens either screen.
        viewModel.resetAd(AdPlacement.PART_BACK)
        viewModel.resetAd(AdPlacement.PART_ENTER)
        viewModel.resetAd(AdPlacement.PARTA)
        viewModel.loadAd(AdPlacement.CLEAN_NA)
        viewModel.loadAd(AdPlacement.APPM_NA)
    }

    /**
     * Opens the menu dialog.
     *
     * @param view The clicked view.
     */
    fun openMenu(view: View) {
        // This activity acts as both the context and the ShareCallback for the menu.
        MenuDialog(this, this).show()
    }

    override fun getBindingClass(): Class<HomeActivityBinding> {
        return HomeActivityBinding::class.java
    }
}
