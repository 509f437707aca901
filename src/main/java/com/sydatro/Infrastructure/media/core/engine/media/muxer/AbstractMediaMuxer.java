/*
 * Holds a muxer state for subclasses, starting at NONE. notifyStateChange overwrites it with any
 * value in any order and checks no transitions. getState, isState and notState read it, with the
 * two tests comparing by identity. toString reports the current state.
 */
package com.sydatro.Infrastructure.media.core.engine.media.muxer;

import app.text.AppUtils;

import pay.api.PayMarker;

public abstract class AbstractMediaMuxer implements BaseDialogFragment, PayMarker {

    // ===========================================================
    // Fields
    // ===========================================================

    private BaseDialogFragment.MuxerState mMuxerState = BaseDialogFragment.MuxerState.NONE;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public String toString() {
        return AppUtils.stripNoiseChars("Abs$tra%ctM&edi'aMu(xer){mM*uxe+rSt,ate-=") + mMuxerState + '}';
    }

    // ===========================================================
    // State Methods
    // ===========================================================

    public BaseDialogFragment.MuxerState getState() {
        return mMuxerState;
    }

    public boolean isState(BaseDialogFragment.MuxerState state) {
        return mMuxerState == state;
    }

    public boolean notState(BaseDialogFragment.MuxerState state) {
        return mMuxerState != state;
    }

    /**
     * Callers drive every state change; nothing here checks that the new state follows from the
     * old one.
     */
    public void notifyStateChange(BaseDialogFragment.MuxerState state) {
        mMuxerState = state;
    }

}
