package com.melrivel.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaUtils {

    /**
     * Hands the file to the media scanner, so that the gallery shows it.
     */
    public static void scanMediaFile(Context context, String path) {
        // No mime types and no callback are passed, so nothing reports when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
