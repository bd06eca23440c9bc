/*
 * Starts a permission request for an activity and reports the outcome through PermissionCallback.
 * The permission strings go both to the request from j0.l and, via PermissionNameConvert, into the
 * text that PermissionInterceptor receives along with the stated objective. The boolean passed to
 * the listener's b method picks onGranted or onDenied.
 */
package com.melrivel.pickmedialib.permission;

import android.app.Activity;

import d.c.a.j;
import d.c.a.j0;
import d.c.a.k;

import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * <pre>
 *     desc  : 权限请求
 * </pre>
 */
public final class PermissionRequester {

    public static void requestPermissions(Activity activity, String permissionObjective, final PermissionCallback callback, String... permissions) {
        j0 request = j0.l(activity);
        // The varargs array is wrapped as the single row of a two-dimensional array.
        request.i(new String[][]{permissions});
        String permissionsText = PermissionNameConvert.getPermissionsText(ArraysKt.toMutableList(permissions));
        request.c(new PermissionInterceptor(permissionsText, permissionObjective));

        request.j(new k() {
            @Override
            public final void b(List<String> list, boolean allGranted) {
                // A null callback drops the result; onDenied needs no override because its default
                // does nothing.
                if (allGranted) {
                    if (callback != null)
                        callback.onGranted();
                } else {
                    if (callback != null)
                        callback.onDenied();
                }
            }

            @Override
            public void a(List list, boolean z) {
                j.a(this, list, z);
            }
        });
    }

    public interface PermissionCallback {
        default void onDenied() {
            CallbackDefaults.ignore(this);
        }

        void onGranted();

        final class CallbackDefaults {
            public static void ignore(PermissionCallback permissionCallback) {
            }
        }
    }
}
