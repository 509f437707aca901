package app.bridge5;

import archive.ArchiveModel;
import archive.EntryHeader;
import archive.ExtractOptions;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import monitor.ObjectUtils;
import net.lingala.zip4j.exception.ZipException;
import strings.TextHelpers;
import task.ExtractTask;
import task.ZipExtractTask;
import text.StringDecoder;
import zip.ZipArchive;

/**
 * Extracts every entry of a zip archive into an output directory,
 * applying the password when the archive holds encrypted entries.
 */
public final class ZipExtractor {

    /**
     * Extracts files and directories from a zip archive.
     *
     * @param password       Password to decrypt the zip file (may be {@code null} if unencrypted)
     * @param zipPath        full path of the zip file to extract
     * @param outputPath     path of the extract directory
     * @throws IOException   if an exception was thrown while reading or writing the zip input file
     */
     public static void extract(String zipPath, String outputPath, String password) throws IOException {
        // A null or empty zip path leaves file null, and the check below turns that into an
        // IllegalArgumentException before any archive access.
        File file      = zipPath == null || TextHelpers.isEmpty(zipPath) ? null : new File(zipPath);
        File directory = TextHelpers.isEmpty(outputPath) ? null : new File(outputPath);
        new ArrayList<>();
        File       absoluteFile   = (file == null ? null : file.getAbsoluteFile());
        ZipArchive zipArchive     = new ZipArchive();
        // Buffer size and path checking are handed to the extract task only through the
        // ExtractOptions built further down.
        zipArchive.bufferSize = 4096;
        zipArchive.streams = new ArrayList<>();
        zipArchive.checkPaths = true;
        { if (null==absoluteFile) throw new IllegalArgumentException(StringDecoder.decode("inp$ut %zip& fi'le (par)ame*ter+ is, nu-ll"));
        zipArchive.file = absoluteFile;        }
        // The password stays null unless an encrypted entry is found, so a password given for an
        // unencrypted archive is never used.
        zipArchive.password = null;
        zipArchive.config = new ObjectUtils();
        if (zipArchive.model == null) {
            // Headers are read on first use; a model still null after loading means the archive
            // could not be parsed.
            zipArchive.loadHeaders();
            if (zipArchive.model == null)  throw  new ZipException(StringDecoder.decode("Zip$ Mo%del& is' nu(ll"));
        }
        // A missing header container or entry list is reported as an invalid zip file, not as an
        // empty archive.
        if (zipArchive.model.headerContainer == null
            || zipArchive.model.headerContainer.values == null) {
            throw new ZipException(StringDecoder.decode("inv$ali%d z&ip 'fil(e"));
        }
        // The password is only applied when at least one entry is encrypted.
        for (Object entry : zipArchive.model.headerContainer.values) {
            EntryHeader fileHeader = (EntryHeader) entry;
            // Null entries are skipped, and the scan stops at the first encrypted entry.
            if (fileHeader != null && fileHeader.encrypted) {
                zipArchive.useCache = true;
                break;
            }
        }

        // A null or empty password leaves passwordChars null even when entries are encrypted.
        if (zipArchive.useCache && !TextHelpers.isEmpty(password)) {
            zipArchive.password = password.toCharArray();
        }
        char[]      passwordChars    = zipArchive.password;
        ObjectUtils             config;  { config = zipArchive.config; }
        StringDecoder extractConfig = new StringDecoder();
        String outPath;
        if (directory == null) {outPath = null;         } else {outPath = directory.getAbsolutePath();}
        // A blank output path is rejected. An existing path must be a directory; a missing one is
        // created with its parents, and a failed mkdirs throws.
        if (outPath != null && outPath.trim().length() > 0) {
            File outputFile = new File(outPath);
            if (outputFile.exists()) {
                if (!outputFile.isDirectory()) {
                    throw new ZipException(StringDecoder.decode("out$put% di&rec'tor(y i)s n*ot +val,id"));
                }
            } else {
                if (!outputFile.mkdirs())
                {throw new ZipException(StringDecoder.decode("Can$not% cr&eat'e o(utp)ut *dir+ect,ori-es"));}
            }

        } else {throw new ZipException(StringDecoder.decode("out$put% pa&th 'is (nul)l o*r i+nva,lid"));}
        if (zipArchive.model == null) {zipArchive.loadHeaders();}
        ArchiveModel model = zipArchive.model;
        if (model == null) {
            throw new ZipException(StringDecoder.decode("Int$ern%al &err'or (occ)urr*ed +whe,n e-xtr.act/ing0 zi1p f2ile"));
        }
        ExtractTask.TaskProgress taskProgress = new ExtractTask.TaskProgress(null, config);
        ExtractTask task = new ZipExtractTask(model, 
                                              passwordChars, 
                                              extractConfig, 
                                              taskProgress     );
        ZipExtractTask.OutputTarget target = new ZipExtractTask.OutputTarget(
                outPath,new ExtractOptions(zipArchive.bufferSize, zipArchive.checkPaths)
        );
        ObjectUtils progress = task.progressMonitor;
        // Both progress counters start at zero for this run.
        progress.total = 0L;
        progress.processed = 0L;
        task.execute(target, progress);
    }
}
