/*
 * Drives PermissionRequester.requestPermissions on the launcher activity, with a callback that
 * records granted or denied into answers. When every permission is already granted, the callback
 * answers at once. When one is missing, the interceptor's toast names all the asked permissions,
 * only the missing one goes to the system, and a refusal gives denied plus a refusal toast. The
 * last test checks the names PermissionNameConvert joins and its fallback text.
 */
package com.melrivel.pickmedialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.melrivel.pickmedialib.permission.PermissionNameConvert;
import com.melrivel.pickmedialib.permission.PermissionRequester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.LauncherTest;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    /**
     * Entries are recorded in call order, so a callback that fired twice would show up as two
     * entries.
     */
    private final List<String> answers = new ArrayList<>();

    private void request(Activity host, String... permissions) {
        // 拍摄视频 is the objective that starts the interceptor's toast.
        PermissionRequester.requestPermissions(host, "拍摄视频", new PermissionRequester.PermissionCallback() {
            @Override
            public void onGranted() {
                answers.add("granted");
            }

            @Override
            public void onDenied() {
                answers.add("denied");
            }
        }, permissions);
    }

    @Test
    public void allGrantedGivesOnGranted() throws Exception {
        // Both permissions are granted through the application shadow before the request, so no
        // system request is needed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        request(LauncherTest.openLauncher(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Exactly one granted entry means onGranted fired once and onDenied never fired.
        assertEquals(Arrays.asList("granted"), answers);
    }

    @Test
    public void someGrantedGivesOnDeniedAfterTheInterceptorSpoke() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity host = LauncherTest.openLauncher();
        request(host, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The first toast lists both asked permissions, the granted CAMERA included, so the
        // interceptor receives the full requested list.
        assertEquals("拍摄视频需要" + PermissionNameConvert.getPermissionsText(
                Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)), ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        // Only RECORD_AUDIO reaches the system, because the already granted CAMERA is left out of
        // the request.
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        // There is no answer yet, because the callback waits for the system's reply.
        assertTrue(answers.isEmpty());

        // The test plays the system's reply itself and refuses the one permission that was asked.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Idling the main looper lets any posted callback run before answers is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("denied"), answers);
        // The refusal toast names only RECORD_AUDIO, as 麦克风权限.
        assertEquals("麦克风权限已被拒绝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionNamesAreJoinedOnceEachWithAFallback() {
        // READ_CALENDAR and WRITE_CALENDAR share one name, which appears once.
        assertEquals("日历权限", PermissionNameConvert.getPermissionsText(Arrays.asList(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)));
        String two = PermissionNameConvert.getPermissionsText(Arrays.asList(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED));
        // Both orders are accepted, so this test does not fix the join order. The two media
        // permissions collapse into one name.
        assertTrue(two.equals("相机、照片和视频权限") || two.equals("照片和视频、相机权限"));
        // An unknown permission and a null list both get the fallback text.
        assertEquals("相关权限说明", PermissionNameConvert.getPermissionsText(Arrays.asList("com.example.UNKNOWN")));
        assertEquals("相关权限说明", PermissionNameConvert.getPermissionsText(null));
    }
}
