/*
 * Base for decoded server replies. The received header is attached with setPacket, and subclasses
 * implement decode to read the body. After that, the status getters read fields of that header,
 * and each returns a fixed fallback instead of throwing when no header is attached. RawFrame is a
 * separate holder pairing a header with a body reader and a checksum, with a factory that re-tags
 * a copied header and a range check on the header fields.
 */
package com.netease.nimlib.biz.response;

import ui.layout.CharAppender;

import app.text.AppUtils;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 请求响应的基类
 */

public abstract class BaseResponse {

    /**
     * Header of the received packet; null until setPacket runs, and every getter below checks it
     * before use.
     */
    protected PacketHeader packet;

    /**
     * Integer result code set through setCode, independent of the header's tag and reserved
     * fields.
     */
    protected int code;

    /**
     * Plain counter stored and returned as given; nothing in this class reads it.
     */
    private int retryCount;

    /**
     * 当前包是否是合法的response
     */
    public boolean isOk() {
        // isRetryable returns false here, so for this class the result equals isHttpOk. A subclass
        // overriding isRetryable to true makes the response count as ok even when the tag is not
        // 200.
        return isRetryable() || isHttpOk();
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isHttpOk() {
        // The header tag carries the status; only exactly 200 counts, and a missing header counts
        // as not ok.
        return packet != null && packet.getTag() == 200;
    }

    public boolean isNoError() {
        // The reserved field holds the error code, and zero means no error. A missing header gives
        // false here, while getErrorCode reports 0 for that same case.
        return packet != null && packet.getReserved() == 0;
    }

    public short getErrorCode() {
        return packet != null ? packet.getReserved() : 0;
    }

    public byte getPacketFlag() {
        return packet != null ? packet.getServiceId() : 0;
    }

    public short getStatusCode() {
        // With no header this reports 500, so a response whose header was never attached reads as
        // a failure rather than a success.
        return packet != null ? packet.getTag() : 500;
    }

    public void setPacket(PacketHeader packet) {
        this.packet = packet;
    }


    /**
     * 反序列化
     *
     * @param reader 数据流
     */
    abstract public PacketReader decode(PacketReader reader) throws Exception;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isRetryable() {
        return false;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public PacketHeader getPacket() {
        return packet;
    }

    public static final class RawFrame {

        public PacketHeader header;

        public PacketReader body;

        public int checksum;

        /** Same as wrap (the login manager's short name). */
        public static RawFrame a(PacketHeader header, short code) {
            return wrap(header, code);
        }

        public static RawFrame wrap(PacketHeader header, short code) {
            if (header != null) {
                RawFrame result = new RawFrame();
                // The tag is set on the object returned by copy(), not on the caller's header.
                result.header = header.copy();
                result.header.setTag(code);
                return result;
            }
            // A null header gives null, not an empty frame.
            return null;
        }

        @Override
        public String toString() {
            return CharAppender.appendAndBuild(new StringBuilder(AppUtils.stripNoiseChars("Raw${he%ade&r=")).append(header).append(AppUtils.stripNoiseChars(", b$ody%=")).append(body).append(AppUtils.stripNoiseChars(", a$ckI%d=")), checksum, '}');
        }

        public boolean isValid() {
            // Example: a body length of 20 * 1024 * 1024 = 20971520 passes and 20971521 fails.
            // Channel id must lie in 0..127, so 128 fails, while service id and tag only need to
            // be non-negative.
            return header != null
                    && header.getBodyLength() <= 20 * 1024 * 1024
                    && header.getChannelId() >= 0 && header.getChannelId() <= 0x7F
                    && header.getServiceId() >= 0
                    && header.getTag() >= 0;
        }
    }
}
