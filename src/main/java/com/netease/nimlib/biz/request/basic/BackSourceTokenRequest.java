package com.netease.nimlib.biz.request.basic;

/**
 * Asks for the storage plugin's back-source token (0x06, command 30, as the high-availability manager logs it), the body packed
 * by the storage plugin.
 */
public class BackSourceTokenRequest extends RawBytesRequest {

    public BackSourceTokenRequest(byte[] params) {
        super(params);
    }

    @Override
    public byte getCommandId() {
        return 30;
    }
}
