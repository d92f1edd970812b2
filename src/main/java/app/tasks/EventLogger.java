/*
 * Declares a single callback that takes an event name and a parameter list.
 */
package app.tasks;

import java.util.List;

public interface EventLogger {

    void log(String name, List params);
}
