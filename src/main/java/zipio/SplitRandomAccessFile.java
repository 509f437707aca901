package zipio;

import java.io.File;
import java.io.IOException;

import net.lingala.zip4j.io.inputstream.NumberedSplitRandomAccessFile;

/**
 * A split archive (.zip.001, .zip.002, ...) read as one file: zip4j's NumberedSplitRandomAccessFile
 * (served by net.lingala.zip4j) over the listed parts.
 */
public final class SplitRandomAccessFile extends NumberedSplitRandomAccessFile {
    public final File[] splitFiles;

    public SplitRandomAccessFile(File file, String mode, File[] splitFiles) throws IOException {
        super(file, mode, splitFiles);
        this.splitFiles = splitFiles;
    }

    /**
     * Opens the given part for reading. Only the last part can be opened on its own (where the
     * end of central directory record lies, the one part the archive reader opens); other parts
     * are reached by seeking.
     */
    public void openPart(int index) throws IOException {
        if (index != splitFiles.length - 1) {
            throw new UnsupportedOperationException("only the last part opens on its own");
        }
        openLastSplitFileForReading();
    }
}
