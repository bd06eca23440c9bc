/*
 * Checks the shared OkHttp client that p.getOkHttpClient returns: its connect, read and write
 * timeouts of 10,000 ms, and a cookie jar that stores each host's cookies as a file under the
 * external cache folder and loads them back.
 */
package tai.mengzhu.circle.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

import h.f.i.p;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class NetworkInitTest {

    @Test
    public void startKeepsAClientWithTheCookieJarAndTenSecondTimeouts() {
        OkHttpClient client = p.getOkHttpClient();
        assertEquals(10_000, client.connectTimeoutMillis());
        assertEquals(10_000, client.readTimeoutMillis());
        assertEquals(10_000, client.writeTimeoutMillis());

        HttpUrl url = HttpUrl.get("https://example.com/");
        // Max-Age gives the cookie a one-hour expiry rather than leaving it session-only.
        Cookie cookie = Cookie.parse(url, "session=abc; Max-Age=3600");
        client.cookieJar().saveFromResponse(url, Collections.singletonList(cookie));
        // Cookies are expected in an RxHttpCookie folder, with one file named after the host.
        File cookies = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "RxHttpCookie");
        assertTrue(new File(cookies, "example.com").isFile());
        // Loading for the same URL gives back just the one saved cookie; a one-item list prints as
        // that cookie's text inside brackets, which is what the expected string builds.
        assertEquals("[" + cookie + "]", client.cookieJar().loadForRequest(url).toString());
    }
}
