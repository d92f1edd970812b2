/*
 * Runs the junk scan screen: setupViews registers the JunkScanVM listener, prepares ads, starts a
 * spinning animation and feeds scanState updates to ViewUpdater. The scan starts at once only if
 * storage access is already held; otherwise a CustomDialog with StoragePermissionHandler is shown.
 * Once resumeReload is set true, the next onResume starts the scan a single time.
 */
package com.mirezo.dailytools.page

import app.actions.StoragePermissionHandler
import ads.AdPlacement
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Build
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.daily.clean.free.R
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ScanningJunkActivityBinding
import dialog.CustomDialog
import junk.JunkScanVM
import app.util.handleBack
import app.lifecycle.ActivityTracker
import v4.ViewUpdater

class AppScanActivity : BaseActivity<ScanningJunkActivityBinding>() {
    companion object {
        const val SCAN_MODE_DEFAULT = 0
    }

    @JvmField var resumeReload = false

    //Core View Model
    val viewModel: JunkScanVM by viewModels()

    override fun onBackPressed() {
        handleBack(viewModel)
    }

    // Restarts the scan once after returning to this page
    override fun onResume() {
        super.onResume()
        if (resumeReload) {
            viewModel.startScan()
            ActivityTracker.enabled = true
            resumeReload = false
        }
    }

    //Main View Logic
    override fun setupViews(binding: ScanningJunkActivityBinding) {

        viewModel.registerListener()

        //启动扫描动画
        viewModel.resetAd(AdPlacement.PARTA)
        viewModel.loadAd(AdPlacement.PARTAN)
        binding.scanningCycle.apply {
            // The INFINITE repeat keeps the ring spinning until the view is replaced or the
            // activity ends.
            val anim = AnimationUtils.loadAnimation(this@AppScanActivity, R.anim.anim_rotate).apply {
                repeatCount = Animation.INFINITE
            }
            startAnimation(anim)
        }

        // Observing with this activity as owner delivers state only while the activity is started.
        viewModel.scanState.observe(this, ViewUpdater(binding, this))

        // From Android 11 on, the check uses the all-files-access app-op for this app's uid;
        // earlier versions check the READ_EXTERNAL_STORAGE runtime permission.
        val hasStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 适配Android11之上的文件管理权限
            getSystemService(AppOpsManager::class.java)!!.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, applicationInfo.uid, packageName) ==
                    AppOpsManager.MODE_ALLOWED
        } else {
            ContextCompat.checkSelfPermission(this@AppScanActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        if (hasStoragePermission) {
            viewModel.startScan()
        } else {
            CustomDialog(this@AppScanActivity, false).apply {
                listener = StoragePermissionHandler(this@AppScanActivity)
                show()
            }
        }
    }
    override fun getBindingClass(): Class<*> = ScanningJunkActivityBinding::class.java
}
