package app.main2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Request body that streams a file from disk. Its length comes from File.length, which is 0 for a
 * missing file.
 */
public final class FileRequestBody extends RequestBody {
   public final File file;

   public FileRequestBody(File file) {
      this.file = file;
   }

   @Override
   public final long contentLength() throws IOException {
      return this.file.length();
   }

   @Override
   public final MediaType contentType() {
      // With a null type, OkHttp sends no Content-Type header for this body.
      return null;
   }

   @Override
   public final void writeTo(BufferedSink sink) throws IOException {
      try (Source source = Okio.source(this.file)) {
         // copy the file into the sink in 8 KiB chunks
         while(source.read(sink.buffer(), 8192L) != -1L) {
            // Pushes completed segments onward so the whole file is never held in the buffer.
            sink.emitCompleteSegments();
         }
      } catch (FileNotFoundException e) {
         // A missing file has length 0, so writing nothing matches it; this is printed only.
         e.printStackTrace();
      } catch (Exception e) {
         // Read and write errors are printed here, then rethrown.
         e.printStackTrace();
         throw e;
      }
   }
}
