package com.netease.nimlib.biz.request.basic;

/**
 * Asks for the mixed storage policy (the reply is GetMixStoragePolicyResponse) (0x06, command 28, as the high-availability manager logs it), the body packed
 * by the storage plugin.
 */
public class FcsPolicyRequest extends RawBytesRequest {

    public FcsPolicyRequest(byte[] params) {
        super(params);
    }

    @Override
    public byte getCommandId() {
        return 28;
    }
}
