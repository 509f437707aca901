/*
 * Splits incoming bytes into frames for the push connection. decode switches the buffer to
 * little-endian, then asks the PacketChannel for one frame at a time, passes valid frames on
 * through out and runs the debugger's read check after each frame. Invalid frames and
 * PacketExceptions go to handleDecodeError, which reports to the channel, discards the buffered
 * bytes and records a failure. An IllegalArgumentException is reported to the channel and
 * rethrown. channelInactive lets the base class handle the close first, then forwards it to the
 * channel.
 */
package com.netease.nimlib.push.net.codec;

import builder.PairAppender;

import app.text.AppUtils;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.frame.FrameDecoder;
import com.netease.nimlib.push.net.PacketChannel;
import com.netease.nimlib.push.net.debug.PacketDebugger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.stream.PacketException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class PacketDecoder extends FrameDecoder {

    private PacketChannel connection;

    public PacketDecoder(PacketChannel packetChannel) {
        this.connection = packetChannel;
    }

    @Override
    public void decode(ByteBuffer buf, List<Object> out) throws Exception {
        // order changes and returns the same buffer, so every read that decodeFrame makes from
        // here on is little-endian.
        ByteBuffer byteBuffer = prepare(buf).order(ByteOrder.LITTLE_ENDIAN);

        while (byteBuffer.remaining() > 0) {
            try {
                BaseResponse.RawFrame rawFrame = connection.decodeFrame(byteBuffer);
                // A null frame ends this call without reporting an error.
                if (rawFrame == null) {
                    return;
                }
                PacketDebugger.getInstance().checkRead();
                if (rawFrame.isValid()) {
                    out.add(rawFrame);
                } else {
                    LogProxy.logDebug(AppUtils.decode("Pac$ket%Dec&ode'r"), AppUtils.decode("Pac$ket%Dec&ode'r c(hec)k r*esp+ons,e r-aw .dat/a i0nva1lid"));
                    PacketHeader packetHeader = rawFrame.header;
                    // A frame without a header reports ids 0 and 0.
                    int channelId = packetHeader == null ? 0 : packetHeader.getChannelId();
                    PacketHeader packetHeader2 = rawFrame.header;
                    handleDecodeError(byteBuffer, channelId, packetHeader2 == null ? 0 : packetHeader2.getServiceId(), AppUtils.decode("pac$ket% he&ade'r i(nva)lid"));
                    // handleDecodeError clears the buffer, which sets position to 0 and limit to
                    // capacity, so remaining() is positive again; this return, and the break
                    // below, is what stops the loop.
                    return;
                }
            } catch (PacketException e) {
                LogProxy.logFatal(AppUtils.decode("Pac$ket%Dec&ode'r"), AppUtils.decode("Unp$ack%Exc&ept'ion(,ex)=") + e.getMessage(), e);
                handleDecodeError(byteBuffer, 0, 0, e.getMessage());
                break;
            } catch (IllegalArgumentException e) {
                LogProxy.logFatal(AppUtils.decode("Pac$ket%Dec&ode'r"), AppUtils.decode("Ill$ega%lAr&gum'ent(Exc)ept*ion+,ex,=") + e.getMessage(), e);
                // Unlike the PacketException path, the buffer is not cleared and no failure is
                // recorded before the exception goes to the caller.
                connection.onDecodeError(byteBuffer, 0, 0, e.getMessage());
                throw e;
            }
        }
    }

    private ByteBuffer prepare(ByteBuffer byteBuffer) {
        return byteBuffer;
    }

    @Override
    public void channelInactive() {
        super.channelInactive();
        connection.onClose();
    }

    private void handleDecodeError(ByteBuffer byteBuffer, int channelId, int serviceId, String desc) {
        String tag = AppUtils.decode("Pac$ket%Dec&ode'r");
        StringBuilder builder = new StringBuilder();
        PairAppender.appendPairs("on $dec%ode& ex'cep(tio)n,s*id=", builder, channelId, ", c$id=", serviceId);
        LogProxy.logVerbose(tag, builder.append(AppUtils.decode(", d$esc%=")).append(desc).toString());
        connection.onDecodeError(byteBuffer, channelId, serviceId, desc);
        byteBuffer.clear();
        DecodeFailureTracker.getInstance().onFailure();
    }
}
