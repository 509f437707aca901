/*
 * Holds a RoomService together with the int value of the user-action RPC reason, read once in the
 * constructor.
 */
package response;

import app.room3.RoomService;

import com.beltevik.lib.scommon.RPCReason;

public final class ResponseWrapper2 {

    public final RoomService payload;
    public final int reason;

    public ResponseWrapper2(RoomService service) {
        this.payload = service;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }
}
