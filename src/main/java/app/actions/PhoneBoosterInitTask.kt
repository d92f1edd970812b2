/*
 * Runs the booster page's start-up sequence: opBooster is started on the IO dispatcher without
 * being awaited, a random pause runs as a child coroutine, and then PhoneBoosterCompletedCoroutine
 * runs on the page.
 */
package app.actions

import app.tools.ToolContext
import app.ui.runOnActivity
import cleaner.opBooster
import com.mirezo.dailytools.page.PhoneBoosterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PhoneBoosterInitTask(
    private val activity: PhoneBoosterActivity
) {
    // 手机提升流程的初始化协程
    suspend operator fun invoke() = coroutineScope {
        // 设置上下文并启动提升操作
        val context = ToolContext(activity)
        GlobalScope.launch(Dispatchers.IO) {
            opBooster(context)
        }

        // 启动随机延迟协程并等待其结束
        val job = async {
            PhoneBoosterDelayTask()()
        }
        job.await()

        // 在页面上继续完成流程
        runOnActivity(activity) {
            (PhoneBoosterCompletedCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
