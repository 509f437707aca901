/*
 * Empty final class whose class object is the monitor that UrlBuilder synchronizes on.
 */
package com.base.paysdk.pay.util;

public final class UrlBuildLock {

}
