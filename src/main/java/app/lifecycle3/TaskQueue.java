package app.lifecycle3;

/**
 * The worker thread under the name its callers use; see {@link CallBizInfo}.
 */
public class TaskQueue extends CallBizInfo {

    public TaskQueue(String name) {
        super(name);
    }
}
