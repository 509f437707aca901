/*
 * Passes a local File straight through as a Glide resource: handles accepts any source, and decode
 * wraps it in a FileResource without reading it, ignoring the requested width, height and options.
 */
package file;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

/**
 * Hands a local file on as a resource without decoding it.
 */
public final class FileDecoder implements ResourceDecoder<File, File> {

    @Override
    public final boolean handles(File source, Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource<File> decode(File source, int width, int height, Options options)
            throws IOException {
        return new FileResource(source);
    }
}
