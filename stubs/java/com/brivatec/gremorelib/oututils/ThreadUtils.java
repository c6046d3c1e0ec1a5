// Stand-in for the maker's SDK thread helper (com.brivatec.gremorelib.oututils.ThreadUtils):
// plain, no ads.
package com.brivatec.gremorelib.oututils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs r on the main looper after delayMs milliseconds. */
    public static void runOnUiThreadDelayed(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }
}
