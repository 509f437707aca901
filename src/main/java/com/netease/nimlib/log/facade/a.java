package com.netease.nimlib.log.facade;

/** The SDK's log facade under its short name: LogProxy's logging calls, inherited. */
public abstract class a extends LogProxy {
}
