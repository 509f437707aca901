package com.sydatro.Infrastructure.media.core.engine.media.muxer;

/**
 * The muxer type AbstractMediaMuxer implements (under the name its file gives it), with the state
 * it holds: only NONE, the starting state, is named by any file.
 */
public interface BaseDialogFragment {

    enum MuxerState {
        NONE
    }
}
