package pipeline

import app.media.api.FrameSink
import java.util.concurrent.CopyOnWriteArrayList

/** A frame pipeline's parts that the dispatch runnable reaches. */
class FramePipeline {

    /**
     * Fans each frame out to its sinks: the dispatch runnable hands every sink the frame's
     * timestamp, in the order they were added.
     */
    class Dispatcher {
        @JvmField
        val sinks: MutableList<FrameSink> = CopyOnWriteArrayList()
    }
}
