package com.garvivel.gpsspeedometer.odometer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions not yet granted and reports the user's answer.
 */
public class PermissionUtils {
    public static final int REQUEST_CODE_PERMISSIONS = 101;

    public interface PermissionsCallBack {
        void permissionsGranted();

        void permissionsDenied();
    }

    /** Requests the permissions still missing; returns true when all were already granted. */
    public static boolean checkAndRequestPermissions(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        }
        return missing.isEmpty();
    }

    /** Granted when fine location is granted, the rule HomeActivity checks by; empty results (an interrupted request) are denied. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults, PermissionsCallBack callBack) {
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }
        if (grantResults.length == 0
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callBack.permissionsDenied();
            return;
        }
        callBack.permissionsGranted();
    }
}
