package task;

import archive.ArchiveModel;
import archive.ExtractOptions;

import monitor.ObjectUtils;

import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.tasks.AsyncZipTask;
import net.lingala.zip4j.tasks.ExtractAllFilesTask;

/**
 * Unpacks every entry of a read archive into a folder: hands on to zip4j's ExtractAllFilesTask
 * (served by net.lingala.zip4j), with the password (null for a plain archive) and zip4j's default
 * unzip parameters.
 */
public final class ZipExtractTask extends ExtractTask {
    public final ArchiveModel model;
    public final char[] password;
    /** The extract settings object the caller passes; zip4j's defaults are used. */
    public final Object extractConfig;

    public ZipExtractTask(ArchiveModel model, char[] password, Object extractConfig, TaskProgress taskProgress) {
        super(taskProgress);
        this.model = model;
        this.password = password;
        this.extractConfig = extractConfig;
    }

    @Override
    public void execute(OutputTarget target, ObjectUtils progress) throws java.io.IOException {
        net.lingala.zip4j.model.ZipModel zipModel = model.zip4jModel;
        zipModel.setZipFile(model.zipFile);
        AsyncZipTask.AsyncTaskParameters params =
                new AsyncZipTask.AsyncTaskParameters(taskProgress.executor, taskProgress.executor != null, progress.monitor);
        new ExtractAllFilesTask(zipModel, password, new UnzipParameters(), params)
                .execute(new ExtractAllFilesTask.ExtractAllFilesTaskParameters(target.outputPath, target.options.toConfig()));
    }

    /** The folder to unpack into and the read options. */
    public static final class OutputTarget {
        public final String outputPath;
        public final ExtractOptions options;

        public OutputTarget(String outputPath, ExtractOptions options) {
            this.outputPath = outputPath;
            this.options = options;
        }
    }
}
