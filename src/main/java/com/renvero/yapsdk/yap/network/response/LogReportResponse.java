package com.renvero.yapsdk.yap.network.response;

/** The reply to a payment log upload: status and message only. */
public class LogReportResponse extends ListResponse {
}
