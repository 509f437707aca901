package app.io;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;

/** Buffer writing under the name GifUtils saves a GIF's bytes by: glide's ByteBufferUtil.toFile. */
public final class BufferIo {
    private BufferIo() {
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
