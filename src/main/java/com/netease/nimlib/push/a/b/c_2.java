package com.netease.nimlib.push.a.b;

import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.request.LoginRequest;

/**
 * The login request under the SDK's short name, as the login manager builds it: d() is the
 * address it goes to, a(body) sets the login body, k() the body of a reply made for it locally
 * (empty).
 */
public class c_2 extends LoginRequest {

    public c_2(com.netease.nimlib.push.net.lbs.b address) {
        super((ServerAddress) address);
    }

    /** Same as getLbsInfo. */
    public ServerAddress d() {
        return getLbsInfo();
    }

    /** Same as setLoginInfo. */
    public void a(com.netease.nimlib.push.packet.b.c_2 body) {
        setLoginInfo(body);
    }

    /** An empty body for a reply the client makes itself. */
    public PacketReader k() {
        return new PacketReader(new byte[0]);
    }
}
