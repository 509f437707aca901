/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.netease.nimlib.network.info;

public final class NetworkInfoUtils {
}
