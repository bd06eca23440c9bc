/*
 * Saves a Bitmap to a file and registers the file with the media scanner. saveBitmapDefault and
 * saveBitmapToDir both lead to saveBitmap, using PNG at quality 100 and a name from
 * createImageName. saveBitmap returns the absolute path of the file, or null when opening,
 * compressing or writing fails.
 */
package tai.mengzhu.circle.palette;

import android.content.Context;
import android.graphics.Bitmap;

import com.melrivel.pickmedialib.FileUtils;
import com.melrivel.pickmedialib.util.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tai.mengzhu.circle.App;

public class ImageSaver {

    /**
     * 创建图片生成文件名（不包含完整路径）
     */
    public static String createImageName() {
        // The name is IMG_, then the FileUtils.createName() value, then .png; it has no folder
        // part, so the caller supplies the directory.
        return "IMG_" + FileUtils.createName() + ".png";
    }

    /**
     * 将Bitmap保存到指定文件夹
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String folderPath, String fileName, int quality) {
        // 根据文件夹路径和文件名来创建文件
        File file = new File(folderPath, fileName);

        // A failed write returns null, and the path is not scanned.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // A false result from compress is turned into an exception, so it reaches the same
            // null return as an I/O failure.
            if (!bitmap.compress(format, quality, fos)) {
                throw new IOException("compress failed: " + file);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String filePath = file.getAbsolutePath();
        // Runs after try-with-resources has closed the stream, so the scanner sees the finished
        // file.
        MediaUtils.scanMediaFile(context, filePath);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + filePath);
        return filePath;
    }

    //保存图片到默认文件夹
    public static String saveBitmapDefault(Context context, Bitmap bitmap) {
        return saveBitmapToDir(context, bitmap, App.getInstance().getSavePath());
    }

    //保存图片到指定文件夹
    public static String saveBitmapToDir(Context context, Bitmap bitmap, String folder) {
        // PNG is lossless, so the quality of 100 does not change the output.
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.PNG, folder, createImageName(), 100);
    }

}
