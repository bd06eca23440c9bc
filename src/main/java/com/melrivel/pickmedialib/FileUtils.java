package com.melrivel.pickmedialib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileUtils {
    private static long lastTime;

    /**
     * A name from the current time to the millisecond, moved on by a millisecond where two calls
     * fall in the same one, so each name is unique.
     */
    public static synchronized String createName() {
        // Within one millisecond the second call takes lastTime + 1: two calls at clock 1000 give
        // names ending _000 and _001.
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date(lastTime));
    }
}
