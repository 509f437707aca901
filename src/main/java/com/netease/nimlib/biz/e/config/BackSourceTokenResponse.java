package com.netease.nimlib.biz.e.config;

import com.netease.nimlib.biz.response.Command;

/**
 * The reply to BackSourceTokenRequest (0x06, command 30): its body's bytes.
 */
@Command(serviceId = 6, commandId = "30")
public class BackSourceTokenResponse extends RawBytesResponse {
}
