package file;

import app.image.SimpleResource;

import java.io.File;

public final class FileResource extends SimpleResource<File> {

    /**
     * Takes any Object and passes it to SimpleResource as it is.
     */
    public FileResource(Object file) {
        super(file);
    }
}
