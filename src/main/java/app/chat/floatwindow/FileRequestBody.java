package app.chat.floatwindow;

import app.text.AppUtils;
import app.util3.AppLogger;

import ui.layout.CharAppender;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileRequestBody extends RequestBody {
    public final File file;

    public FileRequestBody(File file) {
        super();
        this.file = file;
    }

    @Override
    public final long contentLength() throws IOException {
        // File.length() returns 0 for a missing file.
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        String mimeType;
        String name = this.file.getName();
        int indexOf = name.lastIndexOf(AppUtils.stripNoiseChars("."));
        if (indexOf >= 0) {
            mimeType = name.substring(indexOf + 1);
        } else {
            mimeType = AppUtils.stripNoiseChars("png");
        }
        AppLogger logger = AppLogger.instance;
        CharAppender.append(AppUtils.stripNoiseChars("pho$to "), mimeType, AppUtils.stripNoiseChars("msm$-lo%g"));
        return MediaType.Companion.get(AppUtils.stripNoiseChars("ima$ge/") + mimeType);
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(this.file)) {
            // Reads at most 8192 bytes at a time and emits full segments, so the whole file is
            // never held in memory.
            while (source.read(sink.buffer(), 8192L) != -1L) {
                sink.emitCompleteSegments();
            }
        } catch (FileNotFoundException e) {
            // A missing file has length 0, so writing nothing matches it; this is printed only.
            e.printStackTrace();
        } catch (Exception e) {
            AppLogger logger = AppLogger.instance;
            String log = AppUtils.stripNoiseChars("msm$-lo%g");
            String msg = AppUtils.stripNoiseChars("upl$oad% er&ror' ") + e.getMessage();
            AppLogger.info(log, msg);
            e.printStackTrace();
            throw e;
        }
    }
}
