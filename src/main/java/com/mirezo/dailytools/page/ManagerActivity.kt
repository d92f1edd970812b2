/*
 * Lists installed apps for removal. setupViews registers a package-removed receiver, shows a
 * progress dialog, attaches AppAdapter and starts loadManagerApps in lifecycleScope. The public
 * fields appMap, appList and selectedApps are shared state that the helpers given this activity
 * read and change, and AppAdapter draws whatever appList holds. ManagerViewModel mirrors the home
 * view model for the APPM_NA native slot. The receiver registered in setupViews is unregistered in
 * onDestroy, so the two calls must stay paired.
 */
package com.mirezo.dailytools.page

import app.actions.AppToggleClickListener
import app.actions.ManagerAdClearer
import app.actions.ManagerPackageReceiver
import app.actions.loadManagerApps
import app.actions.ViewClickListener
import ads.AdPlacement
import ads.AdRequestBox
import android.app.Application
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daily.clean.free.R
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityManagerBinding
import com.mirezo.dailytools.databinding.AppItemBinding
import app.ads.AdViewModel
import app.lifecycle.AppEntry
import kotlinx.coroutines.launch
import app.listeners.MenuClickListener
import app.util.handleBack
import v4.ViewUpdater

class ManagerActivity : BaseActivity<ActivityManagerBinding>() {

    // Map of app entries.
    @JvmField var appMap = mutableMapOf<String, AppEntry>()
    // Holds the list of app entries.
    @JvmField var appList: MutableList<AppEntry> = ArrayList()
    // Holds the set of selected apps.
    @JvmField var selectedApps = LinkedHashSet<String>()
    // Adapter for managing app entries in the RecyclerView.
    lateinit var appAdapter: AppAdapter
    // ProgressDialog for showing loading states.
    val progressDialog = lazy { ProgressDialog(this) }
    // ViewModel for ad loading.
    val viewModel: ManagerViewModel by viewModels()
    // Receives package-removed broadcasts from setupViews until onDestroy.
    private lateinit var packageReceiver: ManagerPackageReceiver

    // Handles the back button press event.
    override fun onBackPressed() {
        handleBack(viewModel)
    }

    /**
     * Sets up the views for the ManagerActivity.
     *
     * @param binding The view binding for the activity.
     */
    override fun setupViews(binding: ActivityManagerBinding): Unit = with(binding) {

        with(viewModel) {
            // Check ads and load the native ad.
            registerListener()
            // Requests the APPM_NA native ad that onAdLoaded counts and nativeAdRefresh then
            // delivers to ViewUpdater.
            loadAd(AdPlacement.APPM_NA)
            // Observe changes in the ad data.
            nativeAdRefresh.observe(this@ManagerActivity, ViewUpdater(this@ManagerActivity, binding))
            // onAdClicked invokes ManagerAdClearer for a clicked APPM_NA ad before it requests the
            // replacement.
            adLoadListener = ManagerAdClearer(this@ManagerActivity)
        }

        // Register for package removed broadcasts.
        packageReceiver = ManagerPackageReceiver(this@ManagerActivity)
        // The package data scheme is needed for ACTION_PACKAGE_REMOVED broadcasts to match,
        // because their data is a package: URI.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        registerReceiver(packageReceiver, filter)

        // Show loading indicator.
        progressDialog.value.show()
        // The lazy progress dialog is created and shown on first access, and appAdapter is
        // assigned before loadManagerApps is launched, so the adapter exists when the list is
        // filled.
        appAdapter = AppAdapter()
        uninstallList.apply {
            layoutManager = LinearLayoutManager(this@ManagerActivity, LinearLayoutManager.VERTICAL, false)
            adapter = appAdapter
        }

        // Set click listeners for buttons.
        uninstallBtn.setOnClickListener(ViewClickListener(this@ManagerActivity))
        scanjunkBack.setOnClickListener(MenuClickListener(this@ManagerActivity)) // Back button.

        // The app list loads in lifecycleScope, so loading is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { loadManagerApps(this@ManagerActivity) }
    }

    override fun onDestroy() {
        // Unregistering here before super.onDestroy undoes the registerReceiver call in
        // setupViews.
        unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    /**
     * Adapter for displaying a list of apps in the RecyclerView.
     */
    inner class AppAdapter : RecyclerView.Adapter<AppViewHolder>() {
        /**
         * A fresh AppToggleClickListener is attached on every bind; otherwise a recycled holder
         * would keep the listener of the app it showed before.
         */
        override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
            val app = appList[position]
            holder.itemView.setOnClickListener(AppToggleClickListener(app, this@ManagerActivity, holder))

            // bind wraps the existing item view without inflating anything, and the checkbox
            // mirrors app.enabled, so a toggle is visible only after that field changes and the
            // row is rebound.
            val appBinding = AppItemBinding.bind(holder.itemView)
            appBinding.appIcon.setImageDrawable(app.icon)
            appBinding.appName.text = app.appName
            appBinding.appCheckbox.isChecked = app.enabled
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.app_item, parent, false)
            return AppViewHolder(view)
        }

        /**
         * The count reads appList directly, so any change to the list must be followed by an
         * adapter notification.
         */
        override fun getItemCount(): Int = appList.size
    }

    /**
     * ViewHolder for displaying an individual app item.
     */
    inner class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * ViewModel for managing ad loading for the ManagerActivity.
     */
    class ManagerViewModel(application: Application) : AdViewModel(application) {
        /**
         * Counts APPM_NA loads so each load posts a new value to nativeAdRefresh, for example 1
         * and then 2.
         */
        private var loadedCount = 0

        override fun onAdLoaded(requestBox: AdRequestBox) {
            if (requestBox.placement == AdPlacement.APPM_NA) {
                loadedCount++
                nativeAdRefresh.setValue(loadedCount)
            }
        }

        /**
         * Both log lines use the <<AD>> tag; only an APPM_NA click invokes adLoadListener and
         * requests a new ad for that slot.
         */
        override fun onAdClicked(requestBox: AdRequestBox) {
            super.onAdClicked(requestBox)
            Log.e("<<AD>>", "on ads click out AppManagerViewModel $requestBox")
            if (requestBox.placement == AdPlacement.APPM_NA) {
                Log.e("<<AD>>", "on ads click out AppManagerViewModel match")
                adLoadListener?.invoke(requestBox)
                loadAd(AdPlacement.APPM_NA)
            }
        }
    }

    // Companion object for constant values.
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getBindingClass(): Class<ActivityManagerBinding> = ActivityManagerBinding::class.java
}
