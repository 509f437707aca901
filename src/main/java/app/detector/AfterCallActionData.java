package app.detector;

import app.codec.api.ComponentHost;

/**
 * The engine detector's stuck listener as its stuck handler uses it: tag, the transcode session
 * whose lock the engine dump waits for (null: no wait), and onDumpWritten, told once the dump of a
 * stuck engine is written. The detector takes it as its Listener; what a written dump leads to is
 * the implementing session's.
 */
public abstract class AfterCallActionData implements EngineDetector.Listener {
    public final ComponentHost.Tag tag;

    protected AfterCallActionData(ComponentHost.Tag tag) {
        this.tag = tag;
    }

    /** The dump of the stuck engine is written. */
    public abstract void onDumpWritten();
}
