/*
 * Holds the client's copy of the countdown in static fields, written by set when a countdown
 * packet arrives and read on each frame to draw the remaining time.
 */
package com.example.flagsmp.client;

public final class ClientCountdown {
    private static long endTimeMillis = 0L;
    private static boolean running = false;
    private static boolean ended = false;

    public static void set(long end, boolean isRunning, boolean isEnded) {
        endTimeMillis = end;
        running = isRunning;
        ended = isEnded;
    }

    public static boolean isRunning() { return running && !ended && endTimeMillis > 0L; }
    public static long remainingMillis() {
        if (!isRunning()) return 0L;
        // Clamped at zero once this machine's clock passes the end time.
        return Math.max(0L, endTimeMillis - System.currentTimeMillis());
    }

    private ClientCountdown() {}
}
