/*
 * Holds the fixed English texts for each tool recommendation. of maps every ToolType to a title, a
 * body and a button label. The item keeps its type, so a click can route to that tool.
 */
package data

import app.tools.ToolType

/** One recommended tool as a notification or dialog shows it. */
data class ToolItem(val type: ToolType, val title: String, val content: String, val button: String) {
    companion object {
        @JvmStatic
        fun of(type: ToolType): ToolItem = when (type) {
            ToolType.CLEAN -> ToolItem(type, "Junk files are piling up", "Clean them to free storage space", "Clean")
            ToolType.Booster -> ToolItem(type, "Memory usage is high", "Boost your phone to speed it up", "Boost")
            ToolType.Saver -> ToolItem(type, "Battery is draining", "Stop power-hungry apps to save battery", "Save")
            ToolType.Cooler -> ToolItem(type, "CPU is running hot", "Cool down the CPU now", "Cool")
            ToolType.Manager -> ToolItem(type, "Apps you don't use", "Uninstall apps to free space", "Manage")
            // PKG shares the "Clean" button label with CLEAN but has its own title and text.
            ToolType.PKG -> ToolItem(type, "App change detected", "Clean the files it left behind", "Clean")
        }
    }
}
