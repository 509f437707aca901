/*
 * Streams a download over HTTP through an inner HttpDataSource and, as bytes pass through read,
 * copies them into span files under the cache entry's directory, each capped at the configured
 * span size. openResponse must run first because it opens the first file; read rolls to a new file
 * when the current one is full, and close finishes the last one and then closes the HTTP source.
 * Finished non-empty files are registered as spans on the cache entry and empty ones are deleted.
 * Running out of storage turns caching off for the rest of the stream instead of failing the
 * download.
 */
package app.datasource;

import app.cache2.CacheSpan;
import app.cache2.SpanCache;
import app.download2.DownloadUtils;
import app.downloader.DownloaderConfig;
import app.services.AppServices;
import text.StringCleaner;
import TextHelpers.StringUtils;
import util.AppUtils;

import com.beltevik.lib.downloader.exception.DownloadHttpException;
import com.beltevik.lib.downloader.exception.DownloadWriteCacheException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public final class HttpCacheDataSource extends DownloadSource {
    public final SpanCache cacheEntry;
    public final HttpDataSource memorySource;
    public final long maxFileSize;
    /**
     * Open stream to currentFile, or null when no cache file is open; read stops copying while it
     * is null.
     */
    public BufferedOutputStream fileStream;
    public FileDescriptor fileDescriptor;
    public File currentFile;
    /**
     * Bytes in the current file, compared with maxFileSize to decide when to roll; reset by
     * openNewFile.
     */
    public long bytesInFile = 0;
    public int bytesWritten = 0;
    /**
     * Bytes cached since position across all files, used to name each new file by its absolute
     * start offset.
     */
    private long totalBytesWritten = 0;
    /**
     * Set once storage runs out; from then on openResponse and read only pass data through.
     */
    public boolean cacheDisabled = false;

    public HttpCacheDataSource(String url, SpanCache cacheEntry, String filePath, long position, long length, Map<String, String> headers) {
        super(url, filePath, position, length);
        this.cacheEntry = cacheEntry;
        this.memorySource = new HttpDataSource(url, filePath, position, length, headers);
        this.maxFileSize = DownloaderConfig.getCacheSpanMaxSize();
    }

    @Override
    public final String getContentType() {
        return StringCleaner.stripNoiseChars("Htt$pCa%che&Dat'aSo(urc)e");
    }

    @Override
    public final ResponseInfo2 openResponse() throws DownloadWriteCacheException {
        ResponseInfo2 info = memorySource.openResponse();

        if (this.cacheDisabled) {
            return info;
        }

        try {
            openNewFile();
        } catch (IOException e) {
            handleWriteError(e);
        }

        return info;
    }

    public final void handleWriteError(IOException e) throws DownloadWriteCacheException {
        String msg = e.getMessage();
        // Checks the message against two marker texts; any other IO failure is rethrown, wrapped
        // with the current file.
        boolean isNoSpace = (msg != null && StringUtils.contains(msg, StringCleaner.stripNoiseChars("ENO$SPC"), false));

        if (!isNoSpace) {
            msg = e.getMessage();
            isNoSpace = (msg != null && StringUtils.contains(msg, StringCleaner.stripNoiseChars("No $spa%ce &lef't"), false));
        }

        // Out of storage: stop caching, but keep serving the stream
        if (isNoSpace) {
            this.cacheDisabled = true;
            File file = this.currentFile;
            if (file != null) {
                try {
                    AppUtils.deleteFileFully(AppServices.getContext(), file);
                } catch (Exception ignored) {
                }
            }
            this.currentFile = null;
            return;
        }

        throw new DownloadWriteCacheException(this.currentFile, e);
    }

    @Override
    public final void close() throws DownloadWriteCacheException {
        try {
            try {
                finishFile();
            } catch (IOException e) {
                handleWriteError(e);
            }
        } finally {
            // In finally so the HTTP source is closed even when finishing the cache file throws.
            memorySource.close();
        }
    }

    public final void finishFile() throws IOException {
        BufferedOutputStream stream = this.fileStream;
        if (stream == null) {
            return;
        }

        try {
            // Flush and sync happen before the file is registered, so only data that got through
            // both becomes a span.
            stream.flush();
            FileDescriptor fd = this.fileDescriptor;
            if (fd != null) {
                fd.sync();
            }
        } catch (Throwable e) {
            // A file that could not be written out completely is discarded
            DownloadUtils.closeQuietly(this.fileStream);
            this.fileStream = null;
            this.fileDescriptor = null;

            File file = this.currentFile;
            if (file != null) {
                this.currentFile = null;
                AppUtils.deleteFileFully(AppServices.getContext(), file);
            }
            // Rethrown so the caller's handleWriteError decides between disabling the cache and
            // failing.
            throw e;
        }

        DownloadUtils.closeQuietly(this.fileStream);
        this.fileStream = null;
        this.fileDescriptor = null;

        File file = this.currentFile;
        if (file != null) {
            this.currentFile = null;

            if (file.length() > 0) {
                SpanCache cacheEntry = this.cacheEntry;
                // Registration holds the cache entry's lock, the same lock openNewFile takes while
                // creating the directory and naming a file.
                synchronized (cacheEntry) {
                    CacheSpan span = CacheSpan.Companion.fromFile(file);
                    if (span != null) {
                        cacheEntry.addSpan(span);
                    }
                }
            } else {
                AppUtils.deleteFileFully(AppServices.getContext(), file);
            }
        }
    }

    public final void openNewFile() throws IOException {
        // Start offset of the new file within the whole resource, e.g. position 500 after 300
        // cached bytes gives 800.
        long filePositionStart = this.position + this.totalBytesWritten;
        SpanCache spanCache = this.cacheEntry;
        File file;
        synchronized (spanCache) {
            if (!spanCache.directory.exists()) {
                spanCache.directory.mkdirs();
            }

            File dir = spanCache.directory;
            String key = spanCache.key;
            long timestamp = System.currentTimeMillis();
            String fileName = CacheSpan.Companion.buildFileName(filePositionStart, timestamp, key);
            file = new File(dir, fileName);
        }
        this.currentFile = file;

        FileOutputStream fos = new FileOutputStream(this.currentFile);
        this.fileDescriptor = fos.getFD();
        this.fileStream = new BufferedOutputStream(fos);
        this.bytesInFile = 0;
    }

    @Override
    public final int read(byte[] buffer, int length) throws DownloadHttpException, DownloadWriteCacheException {
        // Data goes back to the caller even when caching is off or fails; a result below 1, such
        // as -1 at end of stream, skips the copy loop.
        int read = memorySource.read(buffer, length);

        if (this.cacheDisabled) {
            return read;
        }

        try {
            int offset = 0;
            while (offset < read) {
                // Start a new cache file once the current one has reached its size limit
                if (this.bytesInFile == this.maxFileSize) {
                    finishFile();
                    openNewFile();
                }

                BufferedOutputStream stream = this.fileStream;
                if (stream == null) {
                    // Without an open file, as when openResponse was not called first, the rest of
                    // this buffer goes uncached.
                    break;
                }

                // Each pass writes what fits in the current file, e.g. maxFileSize 100 with 90
                // bytes in it and 30 read: 10 bytes here, then the next pass rolls over and writes
                // 20 to a new file.
                int remainingToWrite = read - offset;
                long remainingInFile = this.maxFileSize - this.bytesInFile;
                int write = (int) Math.min(remainingToWrite, remainingInFile);

                stream.write(buffer, offset, write);
                offset += write;
                this.bytesInFile += write;
                this.bytesWritten += write;
                this.totalBytesWritten += write;
            }
        } catch (IOException e) {
            handleWriteError(e);
        }

        return read;
    }
}
