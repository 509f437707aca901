/*
 * Decodes the login reply, service 2 command 2. It reads a required login property body, then, if
 * bytes remain, a count-prefixed list of other clients, then, if bytes still remain, a push
 * settings body. decode keeps the reader and builds a PushConfig from the login body. When the
 * push body is present, its flag and mode override those in the PushConfig. The later getters
 * repackage this same state under the names the login handler uses.
 */
package com.netease.nimlib.push.response;

import com.netease.nimlib.biz.ClientInfo;
import com.netease.nimlib.biz.OnlineClientInfo;
import com.netease.nimlib.push.LoginConfig;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.PushConfig;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;

import unnamed.FragmentedMp4Factory;
import unnamed.LogPacketHelper;

@Command(service = 2, commands = "2")
public class LoginResponse extends com.netease.nimlib.push.a.c.b {
    /**
     * Stays null when the list section is absent or its count is 0. getOnlineClients passes that
     * null on unchanged.
     */
    private ArrayList<ClientInfo> clients;
    private PacketBody loginInfo;
    private PushConfig pushConfig;
    /**
     * The same reader passed to decode. It is kept after decoding, so its position is past
     * everything decode consumed.
     */
    private PacketReader reader;

    public PacketReader getReader() {
        return this.reader;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        this.reader = packetReader;
        // The login body is read first and unconditionally, because PushConfig.fromBody below
        // depends on it.
        this.loginInfo = PacketCodec.readBody(packetReader);
        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.logPacket(LogPacketHelper.logAndGetByte("***$***%***&***' Lo(gin)Res*pon+se ,beg-in .***/***0***1***2***3*", packet), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("cod$e =% ") + ((int) getStatusCode()));
            Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("log$inR%ep"), this.loginInfo);
        }
        // pushConfig is built before the optional sections, so it exists even when the reply ends
        // here. The push body later overwrites only its flag and mode.
        this.pushConfig = PushConfig.fromBody(this.loginInfo);
        // Optional trailing sections: the list of other clients, then the push settings
        if (packetReader.available() > 0) {
            // The count comes first, then that many bodies. For example, a count of 2 reads two
            // bodies and yields two ClientInfo entries. A count of 0 reads none and leaves clients
            // null.
            int count = packetReader.readLength();
            // Holds the raw bodies only for the log line, while clients holds the converted
            // ClientInfo objects.
            ArrayList arrayList = new ArrayList<>();
            if (count > 0) {
                this.clients = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    PacketBody clientBody = PacketCodec.readBody(packetReader);
                    arrayList.add(clientBody);
                    this.clients.add(ClientInfo.fromBody(clientBody));
                }
                if (packet != null) {
                    Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("cli$ent%s"), arrayList);
                }
            }
            // Checked again because the client list may use up all remaining bytes. The push body
            // can only come after the client section.
            if (packetReader.available() > 0) {
                PacketBody pushBody = PacketCodec.readBody(packetReader);
                if (packet != null) {
                    Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("pus$h"), pushBody);
                }
                // Tag 110 of the push body sets the push flag and tag 111 sets the push mode.
                this.pushConfig.setPushFlag(pushBody.getInteger(110));
                this.pushConfig.setPushMode(pushBody.getInteger(111));
            }
        }
        if (packet != null) {
            Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Lo(gin)Res*pon+se ,end- **.***/***0***1***2**"));
        }
        return null;
    }

    public PacketBody getLoginInfo() {
        return this.loginInfo;
    }

    public ArrayList<ClientInfo> getClients() {
        return this.clients;
    }

    public PushConfig getPushConfig() {
        return this.pushConfig;
    }

    /** Same as getPushConfig (the login manager's short name). */
    @Override
    public PushConfig d() {
        return getPushConfig();
    }

    // The login handler reads the reply under these names.

    /** Same as getPacket. */
    public PacketHeader getHeader() {
        return getPacket();
    }

    /**
     * The login settings; the push token is the login body's tag 112 (a guess: the tree names no
     * tag for it).
     */
    public LoginConfig getConfig() {
        // Builds a new LoginConfig on every call from the current pushConfig. When no login body
        // was decoded, the token is null.
        return new LoginConfig(pushConfig, loginInfo == null ? null : loginInfo.getString(112));
    }

    /** The other clients of the account, null when the reply lists none. */
    public ArrayList<OnlineClientInfo> getOnlineClients() {
        if (clients == null) {
            return null;
        }
        // Converts each ClientInfo in order into a list presized to the same length.
        ArrayList<OnlineClientInfo> online = new ArrayList<>(clients.size());
        for (ClientInfo client : clients) {
            online.add(OnlineClientInfo.from(client));
        }
        return online;
    }

    /** The login body's values by tag. */
    public java.util.Map<Integer, String> getProperty() {
        // Without a login body this returns a new empty map rather than null, so callers can
        // iterate over the result without a check.
        return loginInfo == null ? new java.util.HashMap<Integer, String>() : loginInfo.toMap();
    }
}
