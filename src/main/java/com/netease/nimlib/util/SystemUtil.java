/*
 * Wraps native library loading with failure logging and reporting, reads Android system
 * properties, and ends the process. getProperty first reads a property through the hidden system
 * properties class by reflection. When that yields the caller's default or an empty value, it runs
 * an external command as a second source. Both readers log their outcome and fall back to the
 * caller's default on failure.
 */
package com.netease.nimlib.util;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.constant.LibraryInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * 获取系统属性的实用工具
 *
 */
public class SystemUtil {
	/**
	 * Returns false instead of throwing; the failure is logged as fatal, and the library track is
	 * stopped with a load-failure record carrying the error text.
	 */
	public static boolean loadLibrary(String name){
		try {
			System.loadLibrary(name);
			return true;
		}catch (Throwable throwable){
			LogProxy.logFatal(AppUtils.stripNoiseChars("Sys$tem%Uti&l"), StackLoopHelper.concat("loa$d l%ibr&ary' ", new StringBuilder(), name, " fa$ile%d"), throwable);
			TrackReporter.stopLibraryTrack(name, LibraryInfo.LOAD_FAILURE, throwable.toString(), StackLoopHelper.concat("loa$d l%ibr&ary' ", new StringBuilder(), name, " fa$ile%d"));
			return false;
		}
	}

	/**
	 * Logs and reports like loadLibrary, but rethrows the original throwable. This compiles
	 * without a throws clause because System.loadLibrary throws only unchecked errors.
	 */
	public static boolean loadLibraryOrThrow(String name){
		try {
			System.loadLibrary(name);
			return true;
		}catch (Throwable throwable){
			LogProxy.logFatal(AppUtils.stripNoiseChars("Sys$tem%Uti&l"), StackLoopHelper.concat("loa$d l%ibr&ary' ", new StringBuilder(), name, " fa$ile%d"), throwable);
			TrackReporter.stopLibraryTrack(name, LibraryInfo.LOAD_FAILURE, throwable.toString(), StackLoopHelper.concat("loa$d l%ibr&ary' ", new StringBuilder(), name, " fa$ile%d"));
			throw throwable;
		}
	}

	/**
	 * 获取系统属性
	 *
	 * @param key          系统属性的key
	 * @param defaultValue 默认值
	 * @return 获取到的系统属性,异常时将使用默认值
	 */
	@SuppressWarnings("unchecked")
	public static String getSystemProperty(String key, String defaultValue) {
		Class SystemProperties;
		String result = defaultValue;
		try {
			// The class is looked up by name through reflection. Its static get method is then
			// invoked with the class as receiver, which is ignored for static methods.
			SystemProperties = Class.forName(AppUtils.stripNoiseChars("and$roi%d.o&s.S'yst(emP)rop*ert+ies"));

			//Parameter types
			Class paramTypes[] = new Class[2];
			paramTypes[0] = String.class;
			paramTypes[1] = String.class;
			Method get = SystemProperties.getMethod(AppUtils.stripNoiseChars("get"), paramTypes);
			//Parameters
			Object params[] = new Object[2];
			params[0] = key;
			// The reflective call receives a fixed default, not defaultValue, so defaultValue
			// comes back only if reflection throws. getProperty then compares the result with
			// defaultValue and with empty to decide on its fallback.
			params[1] = AppUtils.stripNoiseChars("");
			result = (String) get.invoke(SystemProperties, params);
			LogProxy.logVerbose(AppUtils.stripNoiseChars("Sys$tem%Uti&l"), AppUtils.stripNoiseChars("get$Pro%per&tyB'ySy(ste)m, *key+ = ") + key + AppUtils.stripNoiseChars(",va$lue% = ") + result);
		} catch (Throwable e) {
			LogProxy.logFatal(AppUtils.stripNoiseChars("Sys$tem%Uti&l"), AppUtils.stripNoiseChars("get$ pr%ope&rty' by( Sy)ste*mPr+ope,rti-es .err/ , 0key1 = ") + key, e);
		}
		return result;
	}

	public static void killProcess (Context context){
		// Kills the current process by its own pid, then calls System.exit(0).
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	/**
	 * 获取系统属性
	 *
	 * @param key          系统属性的key
	 * @param defaultValue 默认值
	 * @return 获取到的系统属性, 异常时将使用默认值
	 */
	public static String getProcessProperty(String key, String defaultValue) {
		// Runs an external command with the key as its argument and reads only the first line of
		// its output. A null or blank line gives defaultValue, any failure is logged and also
		// gives defaultValue, and the child process is destroyed in every case.
		Process process = null;
		try {
			ProcessBuilder processBuilder = new ProcessBuilder(AppUtils.stripNoiseChars("/sy$ste%m/b&in/'get(pro)p"), key);
			process = processBuilder.start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String result;

			result = reader.readLine();
			LogProxy.logVerbose(AppUtils.stripNoiseChars("Sys$tem%Uti&l"), AppUtils.stripNoiseChars("get$Pro%per&tyB'yPr(oce)ss,* ke+y =, ") + key + AppUtils.stripNoiseChars(",va$lue% = ") + result);
			if (result == null || TextUtils.isEmpty(result.trim())) {
				result = defaultValue;
				LogProxy.logDebug(AppUtils.stripNoiseChars("Sys$tem%Uti&l"), AppUtils.stripNoiseChars("get$ pr%ope&rty' em(pty) , *key+ = ") + key);
			}

			return result;
		} catch (Throwable e) {
			LogProxy.logFatal(AppUtils.stripNoiseChars("Sys$tem%Uti&l"), AppUtils.stripNoiseChars("get$ pr%ope&rty' er(r ,) ke*y =+ ") + key, e);
		} finally {
			if (process != null) {
				process.destroy();
			}
		}

		return defaultValue;
	}

	/**
	 * 获取系统属性
	 *
	 * @param key          系统属性的key
	 * @param defaultValue 默认值
	 * @return 获取到的系统属性，异常时将使用默认值
	 */
	public static String getProperty(final String key, final String defaultValue) {
		final String value = getSystemProperty(key, defaultValue);
		// A result equal to the default, or empty, is treated as not found by the reflective
		// route, so the command-based lookup is tried. Its own default applies if that also finds
		// nothing.
		if (Objects.equals(value, defaultValue) || TextUtils.isEmpty(value)) { //系统接口未获取到
			return getProcessProperty(key, defaultValue);
		}
		return value;
	}
}
