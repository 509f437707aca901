package com.netease.nimlib.util;

/** The SDK's JSON helpers under their short name: JsonUtil's, inherited. */
public class k extends JsonUtil {
}
