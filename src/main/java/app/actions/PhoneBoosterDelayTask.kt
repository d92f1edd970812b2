/*
 * Suspends the caller for a random 3000–8000 ms, both bounds inclusive.
 */
package app.actions

import kotlinx.coroutines.delay

class PhoneBoosterDelayTask {
    // 提升流程的随机延迟
    suspend operator fun invoke() {
        // 添加随机延迟（3-8秒）
        val delayTime = (3000..8000).random().toLong()
        delay(delayTime)
    }
}
