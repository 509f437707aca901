package seek;

import java.util.Vector;

import app.codec.api.SessionHost;
import app.task2.ActionGroup;
import app.task2.StatisticsAction;
import app.time.Timestamp;

/**
 * Runs one seek step per host together and keeps whether all of them succeeded: steps are the
 * children of a StatisticsAction, and succeeded is its result (null until a run with steps).
 */
public final class SeekRunner implements Runnable {
    public final StatisticsAction group;
    public final Vector<ActionGroup.ChildAction> steps;
    public volatile Boolean succeeded;

    public SeekRunner(String name) {
        this.group = new StatisticsAction(name);
        this.steps = group.children;
    }

    @Override
    public final void run() {
        group.run();
        succeeded = group.result;
    }

    /** A host's seek: the session the host opens at the time, run as one step of the group. */
    public static final class Step extends ActionGroup.ChildAction {
        public final ActionGroup.ChildAction action;

        public Step(SessionHost host, Timestamp time) {
            this.action = host.openSession(time);
        }

        @Override
        public final void run() {
            action.gate = gate;
            action.run();
        }

        @Override
        public final String getName() {
            return action.getName();
        }

        @Override
        public final Object getResult() {
            return action.getResult();
        }
    }
}
