/*
 * Holds one shared log tag, built once when the class loads.
 */
package com.base.paysdk.pay.util;

import app.core.Logger;
import text.StringDecoder;

/**
 * @Brief Order Log Tag
 */
public final class OrderLogTagHolder {
	public static final Logger.LogTag logTag = new Logger.LogTag(StringDecoder.decode("Ord$erU%til"));
}
