/*
 * A pipeline exception that also carries the link type that failed; toString prints that type
 * ahead of the superclass description.
 */
package com.netease.nimlib.net.quic;

import app.text.AppUtils;

import com.netease.nimlib.net.channel.pipeline.ChannelPipelineException;
import com.netease.nimlib.push.net.lbs.ServerAddress;

public class ConnectionException extends ChannelPipelineException {
    /**
     * Set once by either constructor; the QUIC classes in this package always pass
     * ServerAddress.LinkType.QUIC.
     */
    private final ServerAddress.LinkType linkType;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Nim$Cha%nne&lEx'cep(tio)n{l*ink+Typ,e="));
        sb.append(this.linkType);
        sb.append(AppUtils.stripNoiseChars(", s$upe%r="));
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    public ConnectionException(ServerAddress.LinkType type, String str, Throwable th) {
        super(str, th);
        this.linkType = type;
    }

    public ConnectionException(ServerAddress.LinkType type, String str) {
        super(str);
        this.linkType = type;
    }
}
