/*
 * Runs the CPU cooling page's start-up sequence: opCpu is started on the IO dispatcher and left to
 * run on its own, the caller is suspended for a random pause, and then CoolCpuCompletedCoroutine
 * is run on the page through runOnActivity.
 */
package app.actions

import app.tools.ToolContext
import app.ui.runOnActivity
import cleaner.opCpu
import com.mirezo.dailytools.page.CoolCpuActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoolCpuInitTask(
    private val activity: CoolCpuActivity
) {
    /*
        CPU 降温流程的初始化任务：
        1. 在 IO 线程启动后台任务
        2. 随机延迟 3~8 秒
        3. 在页面上启动降温流程完成协程
     */
    suspend operator fun invoke() {
        // 设置上下文并启动后台任务
        val context = ToolContext(activity)
        // GlobalScope ties this job to no page, so it is neither awaited nor cancelled here and
        // may end before or after the completion step.
        GlobalScope.launch(Dispatchers.IO) {
            opCpu(context)
        }

        // 添加随机延迟
        val delayTime = (3000..8000).random().toLong()
        // If the calling coroutine is cancelled during this pause, the completion step is never
        // reached.
        delay(delayTime)

        // 启动降温流程完成协程
        runOnActivity(activity) {
            (CoolCpuCompletedCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
