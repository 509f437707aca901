package app.media.api;

import app.detector.NodeGraph;

/**
 * A sink abstraction for publishing filter graph errors.
 */
public interface ErrorDispatcher {

    /**
     * Takes one NodeGraph error for publishing through this sink.
     */
    void dispatchError(NodeGraph.AfterCallAction error);
}
