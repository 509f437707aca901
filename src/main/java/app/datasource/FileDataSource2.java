/*
 * Serves a download from a local file: openResponse opens the file for reading, seeks to the start
 * position and reports the bytes from there to the end, read then pulls bytes from that position
 * onward, and close releases the handle. The RandomAccessFile field is set only by openResponse,
 * so read before it throws IllegalStateException and close before it does nothing.
 */
package app.datasource;

import com.beltevik.lib.downloader.exception.DownloadFileException;

import app.download2.DownloadUtils;
import text.StringCleaner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource2 extends DownloadSource {
    public RandomAccessFile randomAccessFile;
    public final File file;

    public FileDataSource2(String url, File file, long position, long length) {
        super(url, file.getAbsolutePath(), position, length);
        this.file = file;
    }

    @Override
    public final String getContentType() {
        return StringCleaner.stripNoiseChars("Fil$eRe%adD&ata'Sou(rce");
    }

    @Override
    public final ResponseInfo2 openResponse() throws DownloadFileException {
        try {
            final File file = this.file;

            try {
                // IO failures while opening are wrapped together with the file; the seek and
                // length calls below are not wrapped and reach the caller through sneakyThrow as
                // the raw IOException.
                this.randomAccessFile = new RandomAccessFile(file, StringCleaner.stripNoiseChars("r"));
            } catch (IOException e) {
                throw new DownloadFileException(file, e);
            }

            long pos = this.position;
            this.randomAccessFile.seek(pos);

            RandomAccessFile raf = this.randomAccessFile;
            if (raf == null) {
                String val = StringCleaner.stripNoiseChars("Req$uir%ed &val'ue (was) nu*ll.").toString();
                throw new IllegalStateException(val);
            }

            long size = raf.length();
            // Content length counts only what lies after the start position, e.g. a 1000-byte file
            // opened at position 200 reports 800.
            long contentLength = size - pos;

            String path = file.getAbsolutePath();
            return new ResponseInfo2(contentLength, true, path, DownloadUtils.guessMimeType(file.getName()), null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() throws DownloadFileException {
        RandomAccessFile raf = this.randomAccessFile;
        if (raf != null) {
            try {
                raf.close();
            } catch (IOException e) {
                throw new DownloadFileException(this.file, e);
            }
        }
    }

    @Override
    public final int read(byte[] bArr, int i) throws DownloadFileException {
        try {
            RandomAccessFile raf = this.randomAccessFile;
            if (raf == null) {
                Object val = StringCleaner.stripNoiseChars("Req$uir%ed &val'ue (was) nu*ll.");
                throw new IllegalStateException(val.toString());
            }

            // Always fills from index 0 of the buffer and returns up to i bytes, or -1 at end of
            // file as RandomAccessFile does.
            return raf.read(bArr, 0, i);
        } catch (IOException e) {
            throw new DownloadFileException(this.file, e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
