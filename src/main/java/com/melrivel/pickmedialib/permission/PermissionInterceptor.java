/*
 * Before the system asks, a shows a long toast made of the objective, 需要 and the permission text,
 * then runs the request it was handed. After a refusal, b shows a short toast that names the
 * refused permissions through PermissionNameConvert.
 */
package com.melrivel.pickmedialib.permission;

import android.app.Activity;
import android.widget.Toast;

import d.c.a.i;

import java.util.List;

/**
 * Tells the user why the permissions are asked before the system asks, and which were refused.
 */
public final class PermissionInterceptor implements i {
    private final String permissionsText;
    private final String permissionObjective;

    public PermissionInterceptor(String permissionsText, String permissionObjective) {
        this.permissionsText = permissionsText;
        this.permissionObjective = permissionObjective;
    }

    @Override
    public void a(Activity activity, List<String> permissions, Runnable request) {
        // The request runs right after show returns, so the system prompt comes up while the toast
        // is still on screen.
        Toast.makeText(activity, permissionObjective + "需要" + permissionsText, Toast.LENGTH_LONG).show();
        request.run();
    }

    @Override
    public void b(Activity activity, List<String> denied) {
        Toast.makeText(activity, PermissionNameConvert.getPermissionsText(denied) + "已被拒绝", Toast.LENGTH_SHORT).show();
    }
}
