/*
 * Invokes a public method on an object by name through reflection. When no parameter types are
 * given, it infers them from the runtime classes of the arguments; on any failure it logs or
 * prints the error and returns null.
 */
package com.netease.nimlib.util;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;

import java.lang.reflect.Method;

public class ReflectionUtil2 {

	public static Object invokeMethod(Object object, String methodName, Object[] args) {
		return invokeMethod(object, methodName, args, null);
	}

	public static Object invokeMethod(Object object, String methodName, Object[] args, Class<?>[] parameterTypes) {
		if (object == null || TextUtils.isEmpty(methodName)) {
			return null;
		}

		Class<?> clazz = object.getClass();
		try {
			//check parameter types null
			if (parameterTypes == null && args != null) {
				// Inferred types are the exact runtime classes, so an Integer argument matches
				// only an Integer parameter, not int. A null element throws here, and the generic
				// catch turns that into a null result.
				parameterTypes = new Class[args.length];
				for (int i = 0; i < args.length; i++) {
					parameterTypes[i] = args[i].getClass();
				}
			}

			Method method;
			if (parameterTypes != null) {
				// getMethod finds only public methods, including inherited ones. A null result is
				// also what a void method returns, so callers cannot tell it apart from failure.
				method = clazz.getMethod(methodName, parameterTypes);
			} else {
				method = clazz.getMethod(methodName);
			}
			method.setAccessible(true);
			return method.invoke(object, args);
		} catch (NoSuchMethodException e) {
			LogProxy.logDebug(AppUtils.stripNoiseChars("Ref$lec%tio&nUt'il"), AppUtils.stripNoiseChars("met$hod% ") + methodName + AppUtils.stripNoiseChars(" no$t f%oun&d i'n ") + object.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
