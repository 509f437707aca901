package com.netease.nimlib.push.protocol.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/** The link addresses of a room, from the server or from the app; 1001 when none came. */
public class RoomTokenResponse extends BaseResponse {
    private List<String> addresses;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        addresses = PacketCodec.readStringList(reader);
        return null;
    }

    public void setHeader(PacketHeader header) {
        setPacket(header);
    }

    public List<String> getAddresses() {
        return addresses != null ? addresses : new ArrayList<String>();
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    /** Addresses came and the status is OK. */
    public boolean isSuccess() {
        return addresses != null && !addresses.isEmpty() && (getPacket() == null || getStatusCode() == 200);
    }

    /** 200 with addresses; else the header's status, or 1001 when it says OK but none came. */
    public int getResCode() {
        if (isSuccess()) {
            return 200;
        }
        int status = getPacket() == null ? 1001 : getStatusCode();
        return status == 200 ? 1001 : status;
    }
}
