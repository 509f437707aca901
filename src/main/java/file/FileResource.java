package file;

import app.image.SimpleResource;

import java.io.File;

public final class FileResource extends SimpleResource<File> {

    /**
     * Takes the file and passes it to SimpleResource as it is.
     */
    public FileResource(File file) {
        super(file);
    }
}
