/*
 * Writes a random percentage into the floating window's ball text and repeats every ten minutes
 * while the given scope is active.
 */
package app.actions

import app.overlay.FloatingWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

suspend fun refreshBallText(scope: CoroutineScope) {
    while (scope.isActive) {
        // runCatching also catches the cancellation thrown by delay, so the loop ends through the
        // isActive check rather than by the exception.
        runCatching {
            val percentage = (20L..85L).random().toString() + "%"
            FloatingWindow.binding?.bollState?.text = percentage
            delay(TimeUnit.MINUTES.toMillis(10))
        }
    }
}
