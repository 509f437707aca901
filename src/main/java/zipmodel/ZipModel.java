package zipmodel;

/** The read archive as zip.ZipArchive holds it: the same model the unzip reads (archive.ArchiveModel). */
public class ZipModel extends archive.ArchiveModel {
}
