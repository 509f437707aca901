package archive;

import java.io.File;
import java.util.List;

/**
 * A read zip archive (zip4j's ZipModel, served by net.lingala.zip4j) in the shape the offline
 * resource unzip (app.bridge5.ZipExtractor) reads it: the archive file and its central directory
 * entries. The served model does the work; this holds it.
 */
public class ArchiveModel {
    /** The archive file (the zip, or the first part of a split zip). */
    public File zipFile;
    /** The central directory: its entries, null until the headers were read. */
    public HeaderContainer headerContainer;
    /** The served zip4j model the entries were read into. */
    public net.lingala.zip4j.model.ZipModel zip4jModel;

    /** The central directory's entries ({@link EntryHeader}s). */
    public static final class HeaderContainer {
        public final List values;

        public HeaderContainer(List values) {
            this.values = values;
        }
    }
}
