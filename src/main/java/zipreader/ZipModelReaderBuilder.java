package zipreader;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import archive.ArchiveModel;
import archive.EntryHeader;
import archive.ExtractOptions;

import net.lingala.zip4j.headers.HeaderReader;
import net.lingala.zip4j.model.FileHeader;

import zipmodel.ZipModel;

/** Reads an archive's headers: hands on to zip4j's HeaderReader (served by net.lingala.zip4j). */
public final class ZipModelReaderBuilder {

    /** The archive's model with its central directory entries. */
    public ZipModel readModel(RandomAccessFile file, ExtractOptions options) throws IOException {
        net.lingala.zip4j.model.ZipModel read = new HeaderReader().readAllHeaders(file, options.toConfig());
        ZipModel model = new ZipModel();
        model.zip4jModel = read;
        List<EntryHeader> entries = new ArrayList<>();
        if (read.getCentralDirectory() != null && read.getCentralDirectory().getFileHeaders() != null) {
            for (FileHeader header : read.getCentralDirectory().getFileHeaders()) {
                entries.add(new EntryHeader(header));
            }
        }
        model.headerContainer = new ArchiveModel.HeaderContainer(entries);
        return model;
    }
}
