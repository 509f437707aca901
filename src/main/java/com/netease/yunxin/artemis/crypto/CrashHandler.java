/*
 * Logs each uncaught throwable as a fixed prefix followed by the throwable's string form. A null
 * throwable is ignored.
 */
package com.netease.yunxin.artemis.crypto;

import strings.AppUtils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler
{
    @Override
	public final void uncaughtException(Thread thread, Throwable t)
    {
        if (t == null)
        	return;
        LogUtil.log(AppUtils.stripNoiseChars("art$emi%s t&hro'w e(xce)pti*on:").concat(String.valueOf(t)));
    }
}
