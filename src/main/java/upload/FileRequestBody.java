package upload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import app.text.StringDecoder;
import app.util3.AppLogger;
import ui.layout.Builders2;

/**
 * Request body that streams a file. Its content type comes from UploadUtil.getMimeType.
 */
public final class FileRequestBody extends RequestBody {

    public final File file;

    public FileRequestBody(File file) {
        super();
        this.file = file;
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public okhttp3.MediaType contentType() {
        File file = this.file;
        // This processed name is only used for logging. The MIME type is looked up from the raw
        // file name.
        String fileName = TextHelpers.StringUtils.removeNoise(file.getName(), StringDecoder.stripNoiseChars("")).toLowerCase(Locale.ROOT);
        String mimeType = UploadUtil.getMimeType(file.getName());
        AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), ui.layout.CharAppender.append("fil$e ", new StringBuilder(), fileName, ", m$ime%Typ&e: ", mimeType));
        // Throws IllegalArgumentException if getMimeType returns a string that is not a valid
        // media type.
        return MediaType.Companion.get(mimeType);
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        try (Source source = Okio.source(this.file)) {
            // Reads up to 8192 bytes per pass and emits full segments, which keeps the buffer
            // bounded.
            while (source.read(bufferedSink.getBuffer(), 8192L) != -1L) {
                bufferedSink.emitCompleteSegments();
            }
        } catch (FileNotFoundException e) {
            // A missing file has length 0, so writing nothing matches it; this is printed only.
            e.printStackTrace();
        } catch (Exception e) {
            AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), StringDecoder.stripNoiseChars("upl$oad% er&ror' ") + e.getMessage());
            e.printStackTrace();
            throw e;
        }
    }
}
