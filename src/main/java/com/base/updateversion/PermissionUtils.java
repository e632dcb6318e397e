/*
 * Checks a set of runtime permissions and, if any are missing, requests only those; it returns
 * true only when all of them were already granted.
 */
package com.base.updateversion;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * A false result means a request was started, or failed to start. The user's answer arrives
     * later in the activity's permission result under requestCode, so work must resume there. An
     * empty permissions array returns true.
     */
    public static boolean requestPermissions(Activity activity, int requestCode, String... permissions) {
        List<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)//权限没有被授予
            {
                mPermissionList.add(permission);//添加至权限请求集合
            }
        }
        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            return true;
        } else {//不为空说明还有要请求的
            String[] req = new String[mPermissionList.size()];
            for (int i = 0; i < mPermissionList.size(); i++) {
                req[i] = mPermissionList.get(i);
            }
            try {
                ActivityCompat.requestPermissions(activity, req, requestCode);//开始请求权限
            } catch (Exception x) {
                x.printStackTrace();
            }
            return false;
        }
    }
}
