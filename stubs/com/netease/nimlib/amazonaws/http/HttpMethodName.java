package com.netease.nimlib.amazonaws.http;

/** Stand-in for the HTTP method names of the AWS SDK that the NetEase IM SDK shades (not served under this package). */
public enum HttpMethodName {
    GET, POST, PUT, DELETE, HEAD, PATCH
}
