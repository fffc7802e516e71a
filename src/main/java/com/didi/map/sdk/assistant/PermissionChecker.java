/*
 * Decides whether the app may record audio or write external storage by combining two checks that
 * must both pass. The first is the package permission, read through ContextCompat or the androidx
 * PermissionChecker. The second is the AppOps mode for the package, read with the public
 * string-based checkOp from API 23 and by reflection on hidden AppOpsManager members on API 19 to
 * 22. Only RECORD_AUDIO and WRITE_EXTERNAL_STORAGE map to AppOps names. A failure in the AppOps
 * lookup is logged and counts as allowed, while a failure in the package check counts as denied.
 */
package com.didi.map.sdk.assistant;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.didi.map.sdk.assistant.log.AssistantLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionChecker {

	private static final String TAG = "o";

	private final Context context;

	public PermissionChecker(Context context) {
		this.context = context;
	}

	/**
	 * VoiceAssistant.restart uses this result to enable or disable the voice controller.
	 */
	public boolean hasRecordPermission() {
		return hasPermission(Manifest.permission.RECORD_AUDIO);
	}

	public boolean hasStoragePermission() {
		return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/**
	 * Validates whether is granted the specified permission for the app. On Android 6.0
     * and above, we need to consider the runtime permissions manipulation.
	 */
	public boolean hasPermission(String permission) {
		// Check if the specified permission granted for the application itself.
		boolean checkPkg = checkPackagePermission(permission);
		// Check if the application has the specified permission granted.
		boolean checkRuntime = checkRuntimePermission(permission);
		// Both checks have already run by this point, even when the first one failed.
		return checkPkg && checkRuntime;
	}

	private boolean checkPackagePermission(String permission) {
		// Starts false so that an exception during the check reports the permission as denied.
		boolean checkPk = false;
        try {
			int pkOption = PackageManager.PERMISSION_GRANTED;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				pkOption = ContextCompat.checkSelfPermission(context.getApplicationContext(), permission);
			} else {
				pkOption = androidx.core.content.PermissionChecker.checkSelfPermission(context.getApplicationContext(), permission);
			}
			// Only PERMISSION_GRANTED passes; PERMISSION_DENIED and the androidx DENIED_APP_OP
			// result both fail.
			checkPk = (pkOption == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
			AssistantLogger.getInstance().log(TAG, "Failed to check pkgPermis. " + e.getMessage());
        }
		return checkPk;
	}

	/**
	 * Android below 4.4 passes, and so does a missing AppOpsManager; otherwise only MODE_ALLOWED
	 * passes.
	 */
	private boolean checkRuntimePermission(String permission) {
		// Below Android 4.4, we don't necessary to check the runtime permissions.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			return true;
		}
		AppOpsManager opman = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
		if (null == opman) {
			AssistantLogger.getInstance().log(TAG, "checkRuntimePermission canceled.");
			// To ensure the compatibility, we pass the check case directly,
			// if no AppOps manager retrieved from current context.
			return true;
		} else {
			// To validate current package-level permission.
			int mode = AppOpsManager.MODE_ERRORED;
			// An unsupported permission makes the name conversion throw inside each helper's try
			// block, and the helper then returns an allowed mode.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				mode = checkOpsPermissionApi23(opman, permission, context.getPackageName());
			} else {
				mode = checkOpsPermissionApi19(opman, permission, context.getPackageName());
			}
			// MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all count as not granted here.
			return (mode == AppOpsManager.MODE_ALLOWED);
		}
	}

    /**
     * Checks the runtime permissions for targetApi 19.
     */
	@TargetApi(19)
	private static int checkOpsPermissionApi19(AppOpsManager appOps, String permission, String packageName) {
        int opsModel;
        try {
            Class<?> cls = AppOpsManager.class;
            // Reads the hidden int op constant named by toAppOpsFieldName, then passes it with the
            // calling uid and the package to the hidden checkOp(int, int, String).
            Field field = cls.getDeclaredField(toAppOpsFieldName(permission));
            field.setAccessible(true);
            int permissionMethod = (int) field.get(appOps);

            Method method = cls.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            method.setAccessible(true);

            opsModel = (int) method.invoke(appOps, permissionMethod, Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            // 0 equals AppOpsManager.MODE_ALLOWED, so any reflection failure, including an
            // unsupported permission, passes checkRuntimePermission.
            opsModel = 0;
            AssistantLogger.getInstance().log(TAG, "Failed to checkOpsPermission for targetApi 19. " + e.getMessage());
        }
        return opsModel;
    }

	@TargetApi(19)
	@NonNull
	private static String toAppOpsFieldName(String permission) {
		// Returns an op constant name only for the two supported permissions; any other string
		// throws IllegalArgumentException.
		String ops = null;
		switch (permission) {
			case Manifest.permission.RECORD_AUDIO:
				ops = "OP_RECORD_AUDIO";
				break;
			case Manifest.permission.WRITE_EXTERNAL_STORAGE:
				ops = "OP_WRITE_EXTERNAL_STORAGE";
				break;
			default:
				break;
		}
		if (TextUtils.isEmpty(ops)) {
			throw new IllegalArgumentException("Failed to convert permission to AppOps field name. " + permission);
		}
		return ops;
	}


	/**
     * Checks the runtime perms for targetApi 23.
     */
	@TargetApi(23)
	private static int checkOpsPermissionApi23(AppOpsManager opman, String permission, String packageName) {
		// Defaults to allowed so that an exception, such as the IllegalArgumentException from
		// toAppOpsOpString, passes the check.
		int mode = AppOpsManager.MODE_ALLOWED;
		try {
			// From API 23 the public string-based checkOp replaces the reflective lookup used on
			// API 19.
			mode = opman.checkOp(toAppOpsOpString(permission), Binder.getCallingUid(), packageName);
		} catch (Exception e) {
			AssistantLogger.getInstance().log(TAG, "Failed to checkOpsPermission for targetApi 23. " + e.getMessage());
		}
		return mode;
	}

	@TargetApi(23)
	@NonNull
	private static String toAppOpsOpString(String permission) {
		String ops = null;
		switch (permission) {
			case Manifest.permission.RECORD_AUDIO:
				ops = AppOpsManager.OPSTR_RECORD_AUDIO;
				break;
			case Manifest.permission.WRITE_EXTERNAL_STORAGE:
				ops = AppOpsManager.OPSTR_WRITE_EXTERNAL_STORAGE;
				break;
			default:
				break;
		}
		if (TextUtils.isEmpty(ops)) {
			throw new IllegalArgumentException("Failed to convert permission to AppOps string. " + permission);
		}
		return ops;
	}
}
