/*
 * Reads image strings from the img column of table bizhimodel in a SQLite file named data.db in
 * the app's databases folder. queryImages opens the database through openOrCopyDatabase. On first
 * use that method copies data.db out of assets, then calls itself again to open the copy. Each
 * query opens and closes its own connection and returns at most num rows, starting at offset
 * start.
 */
package tai.mengzhu.circle.palette;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;

public class ImageDatabase {


    public static List<String> queryImages(int start, int num) {
        ImageDatabase mDbHelper = new ImageDatabase();
        SQLiteDatabase db = mDbHelper.openOrCopyDatabase(App.getInstance());
        // Uses SQLite's LIMIT offset,count, with both values bound as strings: start 20 and num 10
        // return up to ten rows, skipping the first twenty in the table's scan order.
        Cursor mCursor = db.rawQuery("select * from bizhimodel limit ?,?", new String[]{start + "", num + ""});
        List<String> list = new ArrayList<>();
        // An empty result makes moveToFirst return false, so an empty list is returned.
        if (mCursor.moveToFirst()) {
            do {
                list.add(mCursor.getString(mCursor.getColumnIndex("img")));
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        db.close();
        return list;
    }

    /**
     * 判断数据库是否存在 如果存在就加载  如果不存在 就在asset里面复制一个数据库  然后再加载
     */
    public SQLiteDatabase openOrCopyDatabase(Context context) {
        final String DB_FILE_NAME = "data.db";
        final String DB_FILE_PATH = "/data/data/" + context.getPackageName() + "/databases";//目录
        final String DB_FILE_ALL_PATH = DB_FILE_PATH + "/" + DB_FILE_NAME;//数据库文件的全路径
        File file = new File(DB_FILE_ALL_PATH);
        // An existing file is opened as it is, so a data.db that changes in assets is not copied
        // over it.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File pathStr = new File(DB_FILE_PATH);
            Log.i("test", "pathStr=" + pathStr);
            // mkdir creates only the last folder; a false result, for example when the folder
            // already exists, is only logged and the copy goes ahead.
            boolean b = pathStr.mkdir();
            Log.i("test", b ? "创建成功" : "创建失败");
            try {
                InputStream inputStream = context.getAssets().open(DB_FILE_NAME);
                Log.i("test", "" + inputStream);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                while ((len = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy deletes the partial file and returns null instead of an open database.
                file.delete();
                return null;
            }
            // After a successful copy the file exists, so this call takes the open branch.
            return this.openOrCopyDatabase(context);
        }
    }

}
