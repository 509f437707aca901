/*
 * Streams a file as an OkHttp request body with no media type, sizing it by the file's length and
 * copying it in reads of up to 8192 bytes.
 */
package app.main2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import app.text.AppUtils;
import app.util3.AppLogger;

public final class FileRequestBody2 extends RequestBody {
  public final File file;

  public FileRequestBody2(File file) {
    this.file = file;
  }

  @Override
  public final long contentLength() throws IOException {
    return file.length();
  }

  @Override
  public final MediaType contentType() {
    return null;
  }

  @Override
  public final void writeTo(BufferedSink sink) throws IOException {
    try (Source source = Okio.source(file)) {
      // Each read moves up to 8192 bytes into the sink's buffer and emitCompleteSegments writes
      // out full segments, so the whole file is not held in memory; -1 marks the end of the file.
      while (source.read(sink.buffer(), 8192L) != -1L) {
        sink.emitCompleteSegments();
      }
    } catch (FileNotFoundException e) {
      // A missing file has length 0, so writing nothing matches it; this is printed only.
      e.printStackTrace();
    } catch (Exception e) {
      // Other errors are logged and rethrown, so the write to the sink fails.
      AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("upl$oad% er&ror' ") + e.getMessage());
      e.printStackTrace();
      throw e;
    }
  }
}
