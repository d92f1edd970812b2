package app.lifecycle;

/**
 * Told by ActivityTracker when the app goes to the background and comes back; the application
 * keeps the time it went and the interval after which the splash shows again.
 */
public interface BackgroundListener {
}
