/*
 * Turns a list of Android permission strings into one Chinese display phrase naming the permission
 * groups involved. getPermissionsText first maps each permission to a group name in a set, then
 * joins the set with the '、' separator and appends '权限'. Several permissions share one group name
 * and the set keeps it once, so the phrase lists each group a single time.
 */
package com.melrivel.pickmedialib.permission;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <pre>
 *     desc  : 权限名称转换
 * </pre>
 */
public final class PermissionNameConvert {

    /**
     * Example: [READ_CALENDAR, WRITE_CALENDAR, CAMERA] becomes the set {日历, 相机}, joined as 日历、相机权限
     * or 相机、日历权限, since a HashSet does not keep the input order. A null or empty list, or one with
     * no recognised permission, gives the fallback text.
     */
    public static String getPermissionsText(List<String> permissions) {
        return joinNames(toNameSet(permissions));
    }

    private static String joinNames(Set<String> permissionNameSet) {
        // Without this check an empty set would produce just the suffix '权限' with no names.
        if (permissionNameSet == null || permissionNameSet.isEmpty()) {
            return "相关权限说明";
        }
        StringBuilder sb = new StringBuilder();
        // The separator goes before every name except the first, tested by the builder still being
        // empty, so no separator leads or trails.
        for (String name : permissionNameSet) {
            if (sb.length() != 0) {
                sb.append("、");
            }
            sb.append(name);
        }
        sb.append("权限");
        return sb.toString();
    }

    private static Set<String> toNameSet(List<String> permissions) {
        // A HashSet drops duplicate group names; its iteration order is unspecified, and that sets
        // the order joinNames writes them in.
        Set<String> permissionNameSet = new HashSet<String>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Strings are matched exactly and case-sensitively; a permission with no case here
                // adds nothing and is skipped silently. A null element in the list makes this
                // switch on a String throw NullPointerException.
                switch (permission) {
                    case "android.permission.READ_CALENDAR":
                    case "android.permission.WRITE_CALENDAR":
                        permissionNameSet.add("日历");
                        break;
                    case "android.permission.CAMERA":
                        permissionNameSet.add("相机");
                        break;
                    // Contact permissions and GET_ACCOUNTS share one group name.
                    case "android.permission.READ_CONTACTS":
                    case "android.permission.WRITE_CONTACTS":
                    case "android.permission.GET_ACCOUNTS":
                        permissionNameSet.add("通讯录");
                        break;
                    case "android.permission.ACCESS_FINE_LOCATION":
                    case "android.permission.ACCESS_COARSE_LOCATION":
                    case "android.permission.ACCESS_BACKGROUND_LOCATION":
                        permissionNameSet.add("位置");
                        break;
                    case "android.permission.RECORD_AUDIO":
                        permissionNameSet.add("麦克风");
                        break;
                    // Phone-call related permissions, including the voicemail one under the
                    // com.android prefix, all fold into one group name.
                    case "android.permission.READ_PHONE_STATE":
                    case "android.permission.CALL_PHONE":
                    case "android.permission.READ_PHONE_NUMBERS":
                    case "android.permission.USE_SIP":
                    case "android.permission.ANSWER_PHONE_CALLS":
                    case "com.android.voicemail.permission.ADD_VOICEMAIL":
                        permissionNameSet.add("电话");
                        break;
                    case "android.permission.READ_CALL_LOG":
                    case "android.permission.WRITE_CALL_LOG":
                        permissionNameSet.add("通话记录");
                        break;
                    case "android.permission.BODY_SENSORS":
                    case "android.permission.BODY_SENSORS_BACKGROUND":
                        permissionNameSet.add("身体传感器");
                        break;
                    case "android.permission.SEND_SMS":
                    case "android.permission.RECEIVE_SMS":
                    case "android.permission.RECEIVE_MMS":
                    case "android.permission.RECEIVE_WAP_PUSH":
                    case "android.permission.READ_SMS":
                        permissionNameSet.add("短信");
                        break;
                    // Storage read and write collapse to one group name, so a request for both
                    // shows one entry.
                    case "android.permission.READ_EXTERNAL_STORAGE":
                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                        permissionNameSet.add("存储");
                        break;
                    case "android.permission.ACTIVITY_RECOGNITION":
                        permissionNameSet.add("身体活动");
                        break;
                    case "android.permission.POST_NOTIFICATIONS":
                        permissionNameSet.add("发送通知");
                        break;
                    case "android.permission.ACCESS_MEDIA_LOCATION":
                        permissionNameSet.add("读取媒体文件位置");
                        break;
                    case "android.permission.BLUETOOTH_SCAN":
                    case "android.permission.BLUETOOTH_ADVERTISE":
                    case "android.permission.BLUETOOTH_CONNECT":
                        permissionNameSet.add("蓝牙");
                        break;
                    case "android.permission.ACCESS_NOTIFICATION_POLICY":
                        permissionNameSet.add("勿扰");
                        break;
                    case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                        permissionNameSet.add("忽略电池优化");
                        break;
                    case "android.permission.REQUEST_INSTALL_PACKAGES":
                        permissionNameSet.add("安装应用");
                        break;
                    case "android.permission.PACKAGE_USAGE_STATS":
                        permissionNameSet.add("查看应用使用情况");
                        break;
                    case "android.permission.SCHEDULE_EXACT_ALARM":
                        permissionNameSet.add("查看闹钟提醒");
                        break;
                    case "android.permission.NOTIFICATION_SERVICE":
                        permissionNameSet.add("通知");
                        break;
                    case "android.permission.SYSTEM_ALERT_WINDOW":
                        permissionNameSet.add("悬浮窗");
                        break;
                    case "android.permission.WRITE_SETTINGS":
                        permissionNameSet.add("修改系统设置");
                        break;
                    case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                        permissionNameSet.add("通知栏监听");
                        break;
                    case "android.permission.PICTURE_IN_PICTURE":
                        permissionNameSet.add("画中画");
                        break;
                    case "android.permission.BIND_VPN_SERVICE":
                        permissionNameSet.add("VPN");
                        break;
                    case "android.permission.NEARBY_WIFI_DEVICES":
                        permissionNameSet.add("附近的设备");
                        break;
                    // READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and READ_MEDIA_VISUAL_USER_SELECTED all
                    // add the same name, so any mix of them is listed once.
                    case "android.permission.READ_MEDIA_IMAGES":
                    case "android.permission.READ_MEDIA_VIDEO":
                        permissionNameSet.add("照片和视频");
                        break;
                    case "android.permission.READ_MEDIA_AUDIO":
                        permissionNameSet.add("音乐和音频");
                        break;
                    case "android.permission.MANAGE_EXTERNAL_STORAGE":
                        permissionNameSet.add("所有文件访问管理");
                        break;
                    case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                        permissionNameSet.add("照片和视频");
                        break;
                    // This entry uses a com.android prefix rather than android.permission and only
                    // matches a string in exactly that form.
                    case "com.android.permission.GET_INSTALLED_APPS":
                        permissionNameSet.add("读取应用列表");
                        break;
                }
            }
        }
        // The returned set may be empty but is never null, though joinNames also accepts null.
        return permissionNameSet;
    }
}
