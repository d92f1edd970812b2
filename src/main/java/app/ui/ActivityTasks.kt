/*
 * A top-level entry to BaseActivity.runWithLifecycle; the Job it returns is not passed on.
 */
package app.ui

import com.mirezo.dailytools.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/** Runs the block on the screen's lifecycle scope once the screen is resumed. */
fun runOnActivity(activity: BaseActivity<*>, block: suspend CoroutineScope.() -> Unit) {
    activity.runWithLifecycle(block)
}
