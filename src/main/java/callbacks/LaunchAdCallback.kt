/*
 * A Kotlin function object whose invoke calls UserLaunchActivity.goNext with the stored activity.
 */
package callbacks

import com.mirezo.dailytools.page.UserLaunchActivity

/** Runs when the splash interstitial closes: the splash goes on. */
class LaunchAdCallback(private val activity: UserLaunchActivity) : () -> Unit {
    override fun invoke() = UserLaunchActivity.goNext(activity)
}
