package emoji;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads the emoji metadata of an emoji font file. */
public final class MetadataParser {

    private MetadataParser() {
    }

    /**
     * The emoji metadata of the font in buffer, read by emoji2's MetadataRepo.create (emoji2's own
     * reader is package-private); the typeface it is given is only a placeholder, the caller pairs
     * the metadata with the font's own typeface.
     */
    public static MetadataRepo parse(ByteBuffer buffer) throws IOException {
        return MetadataRepo.create(Typeface.DEFAULT, buffer);
    }
}
