package archive;

import net.lingala.zip4j.model.FileHeader;

/** One central directory entry: zip4j's FileHeader and whether the entry is encrypted. */
public final class EntryHeader {
    public final FileHeader header;
    public final boolean encrypted;

    public EntryHeader(FileHeader header) {
        this.header = header;
        this.encrypted = header.isEncrypted();
    }
}
