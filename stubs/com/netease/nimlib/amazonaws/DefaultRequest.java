package com.netease.nimlib.amazonaws;

import com.netease.nimlib.amazonaws.http.HttpMethodName;

/**
 * Stand-in for the AWS SDK request that the NetEase IM SDK shades for its object storage (not served
 * under this package): it holds the HTTP method and resource path a request is configured with.
 */
public class DefaultRequest {
    private HttpMethodName httpMethod = HttpMethodName.POST;
    private String resourcePath;

    public void setHttpMethod(HttpMethodName httpMethod) {
        this.httpMethod = httpMethod;
    }

    public HttpMethodName getHttpMethod() {
        return httpMethod;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getResourcePath() {
        return resourcePath;
    }
}
