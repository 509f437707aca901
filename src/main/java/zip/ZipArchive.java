package zip;

import text.AppUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import archive.ExtractOptions;
import zipmodel.ZipModel;

import zipreader.ZipModelReaderBuilder;

import zipio.SplitRandomAccessFile;

import monitor.ObjectUtils;

import zipmode.FileMode;

import ziputil.SplitFileUtils;

import net.lingala.zip4j.exception.ZipException;

/**
 * ZipArchive:
 * Represents a ZIP file (standard or split) and manages access to its headers and contents.
 */
public final class ZipArchive implements Closeable{

	/**
	 * Opens the archive for reading; a split archive is opened over all of its parts.
	 */
	public final RandomAccessFile openRandomAccessFile() throws IOException {
		File zipFile = this.file;
		// Names with the split-archive suffix are read as one stream over every part listed beside
		// the file; any other name opens as a single plain file.
		if (zipFile.getName().endsWith(AppUtils.stripNoiseChars(".zi$p.0%01"))) {
			File[] splitFiles = SplitFileUtils.listSplitFiles(zipFile);
			SplitRandomAccessFile splitFile = new SplitRandomAccessFile(zipFile, FileMode.READ.getValue(), splitFiles);
			// open the last part
			splitFile.openPart(splitFile.splitFiles.length - 1);
			// The ZIP end of central directory record lies at the end of the archive, which is why
			// the last part is opened before returning.
			return splitFile;
		} else {
			return new RandomAccessFile(zipFile, FileMode.READ.getValue());
		}
    }

	public ZipModel model;
    public File file;
    public char[] password;
    /**
     * Raw list; close() casts each element to InputStream, so only streams may be added.
     */
    public ArrayList streams;

    public boolean useCache;

    public int bufferSize;

    public boolean checkPaths;

    public ObjectUtils config;

    /**
     * Closes all open streams of this zip file.
     *
     * @throws IOException If a stream cannot be closed.
     */
	@Override
	public final void close() throws IOException {
        // If one close throws, the remaining streams stay open and the list is not cleared.
        for (InputStream stream : (ArrayList<InputStream>) this.streams) {
            stream.close();
        }
        this.streams.clear();
    }
    

    /**
     * Loads the central directory headers.
     *
     * @throws ZipException If this zip file cannot be read.
     */
    public final void loadHeaders() throws ZipException {
        // Headers are read once; later calls keep the cached model.
        if (this.model != null) {
			return;
		}

		File zipFile = this.file;
		// A missing file gives an empty model bound to this file instead of an error.
		if (!zipFile.exists()) {
			this.model = new ZipModel();
			this.model.zipFile = zipFile;
			return;
		}

		if (!zipFile.canRead()) {
			throw new ZipException(AppUtils.stripNoiseChars("no $rea%d a&cce'ss (for) th*e i+npu,t z-ip .fil/e"));
        }
        try (RandomAccessFile raf = openRandomAccessFile()) {
            this.model = new ZipModelReaderBuilder().readModel(raf, new ExtractOptions(this.bufferSize, this.checkPaths));
            this.model.zipFile = zipFile;
        } catch (ZipException e) {
			throw e;
		} catch (IOException e) {
			throw new ZipException(e);
		}
	}

    @Override
    public final String toString() {
        return this.file.toString();
    }
}
