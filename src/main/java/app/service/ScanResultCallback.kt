/*
 * A Kotlin function object that acts by the runtime class of its activity: CompletedActivity plays
 * its entry animations, ManagerScanActivity opens ManagerActivity, and any other activity gets
 * nothing.
 */
package app.service

import android.app.Activity
import com.mirezo.dailytools.page.CompletedActivity
import com.mirezo.dailytools.page.ManagerActivity
import com.mirezo.dailytools.page.ManagerScanActivity

/**
 * Runs when the PARTA interstitial after a scan closes: the completion screen plays its results,
 * the app manager scan opens the app list.
 */
class ScanResultCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (activity) {
            is CompletedActivity -> activity.playEntryAnimations()
            is ManagerScanActivity -> activity.launchActivity(ManagerActivity::class.java)
        }
    }
}
