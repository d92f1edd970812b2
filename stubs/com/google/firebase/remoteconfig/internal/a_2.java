// Stand-in for Firebase Remote Config's fetch handler under the app copy's minified name (not served by any
// registry here). Only its nested fetch-response type is named by the app (MultiTaskHandler); nothing reads it.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    private a_2() {
    }

    /** A fetch response: a type only, with no members the app uses. */
    public static final class a_3 {
    }
}
