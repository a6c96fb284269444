package com.jalleto.dianbo.testing;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Waits for the app: runs the paused main looper, its clock moving 50 ms a round so that posted
 * delays and layout passes run, while the io threads wait on the backend stand-in.
 */
public final class Wait {
    private static final long LIMIT_MS = 20_000;

    private Wait() {
    }

    public static void until(BooleanSupplier done) {
        until("the app", done);
    }

    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + LIMIT_MS;
        ShadowLooper.idleMainLooper();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out: " + what);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
