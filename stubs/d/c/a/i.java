package d.c.a;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in (see j0): the interceptor of a permission request.
 */
public interface i {
    /**
     * Speaks to the user before the host asks for the missing permissions; request.run() goes on.
     */
    void a(Activity activity, List<String> missing, Runnable request);

    /**
     * Tells the user which permissions were denied.
     */
    void b(Activity activity, List<String> denied);
}
