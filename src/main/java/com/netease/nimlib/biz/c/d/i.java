package com.netease.nimlib.biz.c.d;

import com.netease.nimlib.biz.e.config.q;
import com.netease.nimlib.biz.response.a_2;

/**
 * The config response handler under the SDK's short name: b5 is its posted step, which hands a
 * response to the request waiting for it.
 */
public final class i {

    public static void b5(q request, a_2 response) {
        request.onResponse(response);
    }
}
