package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.stream.PacketException;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** The body of a packet whose header marks it packed: the rest of the reader, inflated (zlib). */
public final class PayloadUnpacker {

    private PayloadUnpacker() {
    }

    public static byte[] unpack(PacketReader reader) {
        byte[] packed = reader.readRemaining();
        Inflater inflater = new Inflater();
        inflater.setInput(packed);
        ByteArrayOutputStream out = new ByteArrayOutputStream(packed.length * 2);
        byte[] chunk = new byte[1024];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(chunk);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(chunk, 0, count);
            }
        } catch (DataFormatException e) {
            throw new PacketException("packed body can't be inflated: " + e.getMessage());
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
