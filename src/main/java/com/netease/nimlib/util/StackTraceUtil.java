/*
 * Recognizes one specific stack shape by comparing normalized frame texts, and formats the first
 * few frames of a trace as a short string. getElementText supplies the normalized text that the
 * shape check relies on.
 */
package com.netease.nimlib.util;

import app.text.AppUtils;

import android.text.TextUtils;

 public class StackTraceUtil {
	 /**
	  * Matches only traces of exactly 14 frames whose first two frames and last frame equal fixed
	  * texts and whose other 11 frames all start with a fixed prefix. Any difference returns
	  * false.
	  */
	 public static boolean isConnectStack(StackTraceElement[] stackTrace) {
		 if (stackTrace.length != 14)
			 return false;
		 if (!TextUtils.equals(getElementText(stackTrace, 0), AppUtils.stripNoiseChars("sun$.ni%o.c&h.N'et.(che)ckA*ddr+ess")))
			 return false;
		 if (!TextUtils.equals(getElementText(stackTrace, 1), AppUtils.stripNoiseChars("sun$.ni%o.c&h.S'ock(etC)han*nel+Imp,l.c-onn.ect")))
			 return false;
		 if (!TextUtils.equals(getElementText(stackTrace, 13), AppUtils.stripNoiseChars("jav$a.l%ang&.Th'rea(d.r)un")))
			 return false;
		 for (int i = 0; i < stackTrace.length; i++){
			 if (i == 0 || i == 1 || i == 13)
				 continue;
			 if (!getElementText(stackTrace, i).startsWith(AppUtils.stripNoiseChars("com$.ne%tea&se")))
				 return false;
		 }
		 return true;
	 }

	 /**
	  * Joins at most the first three frames, using a format chosen by the array length; an empty
	  * array yields a fixed text instead.
	  */
	 public static String formatStackTrace(StackTraceElement[] stackTrace) {
		 if (stackTrace.length > 2)
			 return String.format(AppUtils.stripNoiseChars("%s $%s %%s"), stackTrace[0], stackTrace[1], stackTrace[2]);
		 else if (stackTrace.length > 1)
			 return String.format(AppUtils.stripNoiseChars("%s $%s"), stackTrace[0], stackTrace[1]);
		 else if (stackTrace.length > 0)
			 return String.format(AppUtils.stripNoiseChars("%s"), stackTrace[0]);
		 else
			 return AppUtils.stripNoiseChars("emp$ty");
	 }

	 /**
	  * An out-of-range index yields the base text instead of throwing. Otherwise the frame's
	  * toString is stripped of several fixed substrings and of everything a fixed regex matches,
	  * so comparisons ignore those parts.
	  */
	 private static String getElementText(StackTraceElement[] stackTrace, int index) {
		 String text = AppUtils.stripNoiseChars("");
		 if (index < 0 || index > stackTrace.length - 1)
			 return text;
		 text = stackTrace[index].toString();
		 text = text.replace(AppUtils.stripNoiseChars("\n"), AppUtils.stripNoiseChars("")).replace(AppUtils.stripNoiseChars("\t"), AppUtils.stripNoiseChars("")).replace(AppUtils.stripNoiseChars("\r"), AppUtils.stripNoiseChars("")).replaceAll(AppUtils.stripNoiseChars("\\(.$*?\\%)"), AppUtils.stripNoiseChars(""));
		 return text;
	 }
 }
