package d.c.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the permission-request library that no registry serves: a request for one host
 * Activity. l(activity) starts it, i(...) names the permissions, c(...) sets the interceptor and
 * j(callback) runs it: what the host grants already is reported at once; otherwise the
 * interceptor speaks first, then the host's result registry asks, and its answer is reported.
 */
public final class j0 {
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private i interceptor;

    private j0(Activity activity) {
        this.activity = activity;
    }

    public static j0 l(Activity activity) {
        return new j0(activity);
    }

    public j0 i(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public j0 c(i interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void j(k callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.b(new ArrayList<>(permissions), true);
            return;
        }
        Runnable request = () -> ask(missing, callback);
        if (interceptor != null) {
            interceptor.a(activity, missing, request);
        } else {
            request.run();
        }
    }

    private void ask(List<String> missing, k callback) {
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request_" + REQUESTS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    report(result, callback);
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    private void report(Map<String, Boolean> result, k callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(permission) || Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.b(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            if (interceptor != null) {
                interceptor.b(activity, denied);
            }
            callback.a(denied, never);
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
