package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.ReportStatus;

/** A failed HTTP step: the URL as target, the HTTP code, the request headers and the API as detail. */
public class HttpEvent extends EventExtension {

    private HttpEvent(ReportStatus status, String url, int code, String headers, String serviceApi, String description) {
        super(status == null ? 0 : status.getValue(), code, url, description);
        if (headers != null && serviceApi != null) {
            setDetail(headers + " " + serviceApi);
        } else {
            setDetail(headers != null ? headers : serviceApi);
        }
    }

    public static HttpEvent create(ReportStatus status, String url, int code, String headers, String serviceApi, String description) {
        return new HttpEvent(status, url, code, headers, serviceApi, description);
    }
}
