package com.netease.nimlib.biz.e.config;

import com.netease.nimlib.biz.response.a_2;

/**
 * A config request waiting for its response, under the SDK's short name: the response handler's
 * posted step (app.dispatch2.CameraTaskRunnable, case 4) hands it the response.
 */
public interface q {
    void onResponse(a_2 response);
}
