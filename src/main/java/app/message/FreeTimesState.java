package app.message;

import app.text.StringDecoder.AppUtils;

/**
 * Wraps one exhausted-state value, compared by identity; the no-argument form uses the NONE value.
 */
public final class FreeTimesState {
    public final ImFreeTimesExhaustedState state;
    public FreeTimesState(ImFreeTimesExhaustedState v){ state=v;}
    public FreeTimesState(){this(ImFreeTimesExhaustedState.IM_FREE_TIMES_EXHAUSTED_NONE);}
    @Override public boolean equals(Object o){if(this==o)return true;if(!(o instanceof FreeTimesState))return false;return this.state==((FreeTimesState)o).state;}
    /**
     * State must be non-null, since this dereferences it.
     */
    @Override public int hashCode(){return state.hashCode();}
    @Override public String toString(){return AppUtils.stripNoiseChars("Get$Cha%tDe&tai'lCo(nfi)gRs*p(f+ree,_ti-mes._ex/hau0ste1d=")+state+")";}
}
