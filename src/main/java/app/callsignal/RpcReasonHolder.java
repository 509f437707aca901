/*
 * Pairs a ConfigService with a reason code fixed at construction to
 * RPCReason.RPC_REASON_USER_ACTION's value.
 */
package app.callsignal;

import app.rpc.config.ConfigService;

import com.beltevik.lib.scommon.RPCReason;

public final class RpcReasonHolder {

    public final ConfigService payload;
    public final int reasonCode;

    public RpcReasonHolder(ConfigService configService) {
        this.payload = configService;
        this.reasonCode = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }
}
