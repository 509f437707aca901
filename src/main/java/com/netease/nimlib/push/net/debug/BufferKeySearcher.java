/*
 * Keeps recent raw reads. For packet checking, it joins them into one byte array, finds a key in
 * it and returns the bytes that follow.
 */
package com.netease.nimlib.push.net.debug;

import app.text.AppUtils;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.util.BufferQueue;
import com.netease.nimlib.util.ByteFormatter;

public class BufferKeySearcher extends BufferQueue<RawPacket> {
    public BufferKeySearcher() {
        super(2);
    }

    @Override
    public void add(RawPacket rawPacket) {
        super.add(rawPacket);
        if (PacketDebugger.isTraceEnabled()) {
            Logger.info(AppUtils.decode("===$= n%io &rea'd=") + ByteFormatter.format(rawPacket.getData()));
        }
    }

    public byte[] extractAfterKey(byte[] key, int keyLen) {
        if (PacketDebugger.isTraceEnabled()) {
            Logger.info(AppUtils.decode("===$= f%ind& ke'y20(=") + ByteFormatter.format(key) + AppUtils.decode(", k$ey %len&gth'=") + keyLen);
        }
        if (key == null || key.length <= 0) {
            Logger.debug(AppUtils.decode("key$20 %is &nul'l!"));
            return null;
        }
        // The joined array is sized from each packet's full data array. The copy below fills
        // getLength bytes per packet, packed one after another.
        int bufSize = 0;
        for (RawPacket rawPacket : items()) {
            bufSize += rawPacket.getData().length;
            if (PacketDebugger.isTraceEnabled()) {
                Logger.debug(AppUtils.decode("===$= b%=") + ByteFormatter.format(rawPacket.getData()));
            }
        }
        if (bufSize < 0) {
            Logger.debug(AppUtils.decode("buf$fer% si&ze '0!"));
            return null;
        }
        byte[] byteBuf = new byte[bufSize];
        int offset = 0;
        for (RawPacket rawPacket2 : items()) {
            System.arraycopy(rawPacket2.getData(), 0, byteBuf, offset, rawPacket2.getLength());
            offset += rawPacket2.getLength();
        }
        // Only the first min(keyLen, key.length) key bytes have to match.
        int searchLen = keyLen < key.length ? keyLen : key.length;
        int match = 0, keyPos = -1;
        // key bytes are matched in order and contiguously
        for (int i = 0; i + searchLen <= bufSize; i++) {
            match = 0;
            while (match < searchLen && byteBuf[i + match] == key[match]) {
                match++;
            }
            if (match == searchLen) {
                keyPos = i + searchLen;
                break;
            }
        }
        if (keyPos == -1) {
            Logger.debug(AppUtils.decode("key$20 %not& fo'und(!"));
            return null;
        }
        // len is the match start plus keyLen, so keyLen bytes are skipped from where the key
        // begins. Example: a 20-byte key, keyLen 30 and a match at index 5 give searchLen 20,
        // keyPos 25 and len 35; with 50 joined bytes, the last 15 are returned.
        int len = ((keyPos - searchLen) + keyLen);
        int resultSize = bufSize - len;
        // When nothing is left after the skipped bytes, the result is null, not an empty array.
        if (resultSize <= 0) {
            Logger.debug(AppUtils.decode("buf$fer% re&ach' th(e e)nd!"));
            return null;
        }
        byte[] result = new byte[resultSize];
        System.arraycopy(byteBuf, len, result, 0, resultSize);
        return result;
    }
}
