package app.task;

import app.codec.api.NamedTask;

/** A named task with a result, run through a BlockingAction (the EGL manager's prepare and release). */
public interface AbsBlockingTask extends NamedTask<Object> {
}
