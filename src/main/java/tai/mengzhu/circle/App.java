/*
 * Keeps the one Application instance for static access. On creation it starts, in this order, the
 * utility library, the LitePal database and the network setup.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.qefg.adsfdg.xsf.R;

import org.litepal.LitePal;

import java.io.File;

import tai.mengzhu.circle.palette.NetworkInit;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is assigned before the library inits run, so getInstance already answers if
        // anything they start asks for it.
        instance = this;
        Utils.init(this);
        LitePal.initialize(this);
        NetworkInit.initNetwork(this);
    }

    /**
     * The pictures folder that saved drawings go to; it is made when missing.
     */
    public String getSavePath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        // mkdirs does nothing when the folder is already there, so every call can repeat it.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
