// Stand-in for Firebase Performance Monitoring's URL-connection instrumentation (firebase-perf is
// not served here): instrument hands back the connection unchanged, so requests run uninstrumented.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
