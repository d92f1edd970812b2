package app.tools;

/**
 * Routing in ToolRouter.launchTool depends on these ordinals (0 to 5), so reordering changes which
 * screen opens.
 */
public enum ToolType {
    CLEAN,
    Booster,
    Saver,
    Cooler,
    Manager,
    PKG
}
