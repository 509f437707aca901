package com.netease.nimlib.net.a.b.file;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Read-only random access over one file. The caller owns the open handle and must call close.
 */
public class ChunkReader {
    private static final String TAG = FileHelper.buildTag(ChunkReader.class);

    private final File file;
    private final RandomAccessFile randomAccessFile;
    private final String fileName;

    public ChunkReader(File file, String fileName) throws FileNotFoundException {
        this.file = file;
        randomAccessFile = new RandomAccessFile(file, AppUtils.decode("r"));
        // A null or blank name falls back to the file's own name.
        this.fileName = fileName == null || fileName.trim().length() <= 0 ? file.getName() : fileName;
    }

    public long getLength() {
        return file.length();
    }

    public void close() {
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (Throwable e) {
                LogProxy.logFatal(TAG, AppUtils.decode("clo$se %fil&e e'xce(pti)on"), e);
            }
        }
    }

    /** Same as readChunk. */
    public byte[] read(long offset, int length) throws IOException {
        return readChunk(offset, length);
    }

    /**
     * A zero-length file read at offset 0 with length 0 gives an empty array. Otherwise an offset
     * at or past the end gives null. The buffer holds only the bytes read, so it may be shorter than length.
     */
    public byte[] readChunk(long offset, int length) throws IOException {
        if (offset == 0 && length == 0 && getLength() == 0) {
            return new byte[0];
        }

        if (offset >= getLength()) {
            return null;
        }
        final byte[] data = new byte[length];
        randomAccessFile.seek(offset);
        int read = 0;
        int n;
        while (read < length && (n = randomAccessFile.read(data, read, length - read)) > 0) {
            read += n;
        }
        return read < length ? Arrays.copyOf(data, read) : data;
    }
}
