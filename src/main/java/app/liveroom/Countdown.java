package app.liveroom;

import app.lifecycle6.LifecycleActivity;
import app.party.reward.ContestRound;
import app.state3.BooleanHolder;
import app.state3.IntegerHolder;
import app.state3.ObservableValue;
import app.text.StringDecoder;
import kotlinx.coroutines.Job;

/**
 * State driven by CountdownCoroutine: count drops by one per tick, tickFlow receives each new
 * count and tickChannel receives TRUE at zero.
 */
public final class Countdown extends LifecycleActivity {
    public boolean finished;
    public final BooleanHolder tickChannel = new BooleanHolder(null);
    public final IntegerHolder tickFlow = new IntegerHolder(null);
    public Job timer;
    public final ObservableValue<ContestRound> stateFlow;
    public boolean running;
    public int count;

    @Override
    public final void onResumed() {
    }

    /** The round state under the name the super-win controller observes it by. */
    public final ObservableValue<ContestRound> getCurrentRound() {
        return stateFlow;
    }

    /** The count left, under the name the super-win controller's countdown steps it by. */
    public final int getRemaining() {
        return count;
    }

    public final void setRemaining(int remaining) {
        count = remaining;
    }

    /** The channel that receives TRUE at zero, under the name the super-win controller sets. */
    public final BooleanHolder getCountdownFinished() {
        return tickChannel;
    }

    public Countdown() {
        StringDecoder.stripNoiseChars("");
        stateFlow = new ObservableValue<>(null);
    }
}
