package h.f.i;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the HTTP library's set-up, which no registry serves: keeps the OkHttpClient that
 * requests go through and the debug flags.
 */
public final class p {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void m(OkHttpClient client) {
        okHttpClient = client;
    }

    public static void p(boolean debugLog, boolean segmentPrintLog) {
        debug = debugLog;
        segmentPrint = segmentPrintLog;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
