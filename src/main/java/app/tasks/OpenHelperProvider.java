/*
 * Exposes one getter that returns a sqlite.SupportOpenHelper to callers.
 */
package app.tasks;

public interface OpenHelperProvider {
    sqlite.SupportOpenHelper getOpenHelper();
}
