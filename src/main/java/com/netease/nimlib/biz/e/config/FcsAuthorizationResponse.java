package com.netease.nimlib.biz.e.config;

import com.netease.nimlib.biz.response.Command;

/**
 * The reply to FcsAuthorizationRequest (0x06, command 29): its body's bytes.
 */
@Command(serviceId = 6, commandId = "29")
public class FcsAuthorizationResponse extends RawBytesResponse {
}
