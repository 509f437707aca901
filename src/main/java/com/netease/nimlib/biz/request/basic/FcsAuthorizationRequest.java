package com.netease.nimlib.biz.request.basic;

/**
 * Asks for an FCS authorization (0x06, command 29, as the high-availability manager logs it), the body packed
 * by the storage plugin.
 */
public class FcsAuthorizationRequest extends RawBytesRequest {

    public FcsAuthorizationRequest(byte[] params) {
        super(params);
    }

    @Override
    public byte getCommandId() {
        return 29;
    }
}
