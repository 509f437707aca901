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

/**
 * Request body that streams a file. Its content type is built from the file name.
 */
public final class MediaFileRequestBody extends RequestBody {

    public final File file;
    public final boolean isPhoto;

    public MediaFileRequestBody(File file) {
        super();
        this.file = file;
        // This is the only constructor, so the content type always uses the image branch.
        this.isPhoto = true;
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        String fileName = file.getName();
        String extension;
        int lastIndexOf = fileName.lastIndexOf(StringDecoder.stripNoiseChars("."));
        // When the dot is found, the text after it becomes the subtype. Otherwise the whole
        // processed name is lowercased and used.
        if (lastIndexOf >= 0) {
            extension = fileName.substring(lastIndexOf + 1);
        } else {
            extension = TextHelpers.StringUtils.removeNoise(fileName, StringDecoder.stripNoiseChars("")).toLowerCase(Locale.ROOT);
        }

        AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), "" + (this.isPhoto ? StringDecoder.stripNoiseChars("pho$to") : StringDecoder.stripNoiseChars("fil$e")) + ' ' + extension);

        StringBuilder builder = new StringBuilder();
        builder.append(this.isPhoto ? StringDecoder.stripNoiseChars("ima$ge") : StringDecoder.stripNoiseChars("app$lic%ati&on"));
        builder.append('/');
        builder.append(extension);
        // MediaType.get throws IllegalArgumentException when the built string is not a valid media
        // type.
        return (MediaType.Companion.get(builder.toString()));
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        try (Source source = Okio.source(this.file)) {
            // Reads up to 8192 bytes per pass. emitCompleteSegments pushes full segments on, which
            // keeps the buffer bounded.
            while (source.read(bufferedSink.getBuffer(), 8192L) != -1) {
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
