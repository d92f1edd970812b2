/*
 * Combines ViewCallback and SupportCallback into one type, adding no members.
 */
package app.callback;

import support.SupportCallback;

public interface OverlayCallbacks extends ViewCallback, SupportCallback {}
