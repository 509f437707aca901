package app.encoding;

import java.io.File;

/**
 * Writes a decoded resource to a file (GifUtils writes a GIF's source bytes); getEncodeStrategy
 * tells which form of the data the writer keeps.
 */
public interface DataWriter {
    boolean encode(Object data, File file, WriteOptions options);

    WriteMode getEncodeStrategy(WriteOptions options);
}
