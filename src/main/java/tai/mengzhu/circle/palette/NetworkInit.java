/*
 * Builds an OkHttpClient with 10-second connect, read and write timeouts and a cookie jar kept in
 * the RxHttpCookie folder of the external cache, then hands the client to p.m. It next calls p.p,
 * and passes h.e_2.h the RxHttpCache folder, a size of 100000 and the
 * REQUEST_NETWORK_FAILED_READ_CACHE mode.
 */
package tai.mengzhu.circle.palette;

import android.app.Application;

import h.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInit {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application application) {
        File base = new File(application.getExternalCacheDir(), "RxHttpCookie");
        //设置 cookie 持久化
        OkHttpClient okClient = new OkHttpClient.Builder()
                .cookieJar(new h.f.e.a(base))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        p.m(okClient);
        p.p(true, true);
        //设置缓存目录与模式
        h.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, h.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        h.e_2.j("time");
    }
}
