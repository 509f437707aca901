package capture;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Stand-in for CameraX's processing image reader under its shrunk name (a camera-core internal the
 * served jar keeps package-private), with the members the posted close (app.runtime.CallbackRunnable
 * type 1) uses: under the lock it is marked closed and its input reader's listener is detached, and
 * it is closed once no image is being processed (openCount). Works through the served public
 * ImageReaderProxy.
 */
public class ProductHolder {
    public final Object lock = new Object();
    /** Set once the reader is closing; no new image is taken after it. */
    public boolean closed;
    /** The images being processed now. */
    public int openCount;
    /** The input reader. */
    public final InputReader imageReader;

    public ProductHolder(ImageReaderProxy input) {
        this.imageReader = new InputReader(input);
    }

    /** Closes the input reader. */
    public void close() {
        imageReader.reader.close();
    }

    /** The input reader, with the listener detach under the name the close calls. */
    public static final class InputReader {
        public final ImageReaderProxy reader;

        public InputReader(ImageReaderProxy reader) {
            this.reader = reader;
        }

        public void clearListener() {
            reader.clearOnImageAvailableListener();
        }
    }
}
