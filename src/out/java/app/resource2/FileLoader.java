/*
 * Maps a File model to ByteBuffer data for the loading pipeline. buildLoadData pairs a
 * UriDataFetcher built from the file with a FileDataFetcher for the same file. The fetcher's
 * loadData reads the file through FileBuffers and reports either the buffer or the IOException to
 * the callback. FileLoaderFactory creates a fresh FileLoader on each build call and keeps nothing
 * that teardown would need to release.
 */
package app.resource2;

import android.util.Log;

import app.buffer.FileBuffers;
import app.fetcher.UriDataFetcher;
import app.text.StringDecoder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import app.load.Options;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileLoader implements CallScene<File, ByteBuffer> {
    @Override
    public final boolean handles(File file) {
        return true;
    }

    @Override
    public final CallScene.LoadResult<ByteBuffer> buildLoadData(File file, int i, int i2, Options options) {
        File file2 = file;
        // Both fetchers receive the same file; width, height and options play no part in the
        // result.
        return new CallScene.LoadResult<>(new UriDataFetcher(file2), new FileDataFetcher(file2));
    }

    public static final class FileDataFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public FileDataFetcher(File file) {
            this.file = file;
        }

        /**
         * cleanup and cancel do nothing, since this fetcher keeps no handle of its own between
         * calls.
         */
        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Runs on the caller's thread; a read failure is logged at debug level only when that
         * level is loggable for the tag, then passed on to onLoadFailed.
         */
        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> dataCallback) {
            try {
                dataCallback.onDataReady(FileBuffers.fromFile(this.file));
            } catch (IOException e) {
                if (Log.isLoggable(StringDecoder.decode("Byt$eBu%ffe&rFi'leL(oad)er"), 3)) {
                    Log.d(StringDecoder.decode("Byt$eBu%ffe&rFi'leL(oad)er"), StringDecoder.decode("Fai$led% to& ob'tai(n B)yte*Buf+fer, fo-r f.ile"), e);
                }
                dataCallback.onLoadFailed(e);
            }
        }
    }

    public static final class FileLoaderFactory implements GiftName<File, ByteBuffer> {
        @Override
        public final void teardown() {
        }

        @Override
        public final CallScene<File, ByteBuffer> build(ContactRepository factory) {
            return new FileLoader();
        }
    }
}
