/*
 * Process-wide holder of recommendation state. Receivers write the screen state and the unplug
 * time, markToolUsed stamps tool use, and RecommendRules reads these to decide whether a
 * recommendation may show. RecommendRules also refills the stack of tools to offer. Nothing is
 * saved, so every value starts over when the process restarts.
 */
package recommend

import android.content.Context
import app.lifecycle.ActivityTracker
import app.tools.ToolType
import java.util.Stack
import java.util.concurrent.TimeUnit

/** The recommendation state of this process: counts, the queue of tools to offer, and the rules. */
object RecommendState {
    /** How often the memory check runs. */
    val checkIntervalMillis = TimeUnit.MINUTES.toMillis(10)

    /** Memory boost recommendations made so far. */
    var boostCount = 0

    /** When the user last ran a tool. */
    var lastToolUse = 0L

    /** When the charger was last unplugged, kept by PowerStateRecorder. */
    var lastUnplugged = 0L

    /** Kept by the screen on / off receivers. */
    var screenOn = true

    /** Tools still to offer, popped one at a time. */
    val recommendStack = Stack<ToolType>()

    val recommendRules = RecommendRules()

    /** Records that the user just ran a tool. */
    fun markToolUsed() {
        lastToolUse = System.currentTimeMillis()
    }

    class RecommendRules {
        /**
         * A recommendation may show while the screen is on, the app is not in front, and no tool
         * ran within the check interval.
         */
        fun canShow(context: Context): Boolean =
            screenOn && ActivityTracker.foregroundCount == 0 &&
                System.currentTimeMillis() - lastToolUse >= checkIntervalMillis

        /** Queues every tool again; the junk clean is offered first. */
        fun refill(stack: Stack<ToolType>) {
            // Stack pops from the end, so CLEAN, added last, comes out first, then Booster, Saver,
            // Cooler and Manager. addAll does not clear the stack, so refilling a stack that is
            // not empty queues duplicates.
            stack.addAll(listOf(ToolType.Manager, ToolType.Cooler, ToolType.Saver, ToolType.Booster, ToolType.CLEAN))
        }
    }
}
