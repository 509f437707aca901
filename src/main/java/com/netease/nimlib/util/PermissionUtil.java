/*
 * Checks whether the app's own package holds a named permission. It returns false for a null
 * context, an empty name, a denied result, or any exception from the package manager, which is
 * also logged as fatal.
 */
package com.netease.nimlib.util;

import app.text.AppUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;

public class PermissionUtil {
	/**
	 * 检查权限的合法性
	 *
	 * @param context
	 * @param permission
	 * @return 如果权限通过返回true，否则返回false
	 */
	public static boolean hasPermission(Context context, String permission) {
		if (context == null || TextUtils.isEmpty(permission)) {
			return false;
		}
		boolean eligible = true;
		PackageManager packageManager = context.getPackageManager();
		try {
			// The check is made against this application's package, so the answer reflects the
			// app's own grants rather than those of any caller.
			int result = packageManager.checkPermission(permission, context.getApplicationInfo().packageName);
			if (result != PackageManager.PERMISSION_GRANTED) {
				eligible = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			eligible = false;
			LogProxy.logFatal(AppUtils.stripNoiseChars("Per$mis%sio&nUt'il"), String.format(AppUtils.stripNoiseChars("che$ckP%erm&iss'ion( %s) Ex*cep+tio,n"), permission), e);
		}
		return eligible;
	}
}
