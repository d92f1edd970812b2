/*
 * Runs the scan page's start-up sequence: opBattery is started on the IO dispatcher without being
 * awaited, the caller waits a random 3000–8000 ms, and then ScanFlowCoroutine runs on the page
 * through runOnActivity.
 */
package app.actions

import app.tools.ToolContext
import app.ui.runOnActivity
import cleaner.opBattery
import com.mirezo.dailytools.page.ManagerScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManagerScanInitTask(
    private val activity: ManagerScanActivity
) {
    /*
        扫描页初始化流程：
        1. 在 IO 线程启动后台任务
        2. 随机延迟 3~8 秒
        3. 在页面上执行扫描流程协程
     */
    suspend operator fun invoke() {
        // 设置上下文并启动后台任务
        val context = ToolContext(activity)

        // 在 IO 线程启动异步后台任务
        GlobalScope.launch(Dispatchers.IO) {
            // This job belongs to GlobalScope, so leaving the page does not cancel it, and the
            // scan flow does not wait for it.
            opBattery(context)
        }

        // 添加随机延迟
        val delayTime = (3000..8000).random().toLong()
        // A cancellation of the caller during this pause ends invoke before the scan flow starts.
        delay(delayTime)

        // 启动扫描流程协程
        runOnActivity(activity) {
            (ScanFlowCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
