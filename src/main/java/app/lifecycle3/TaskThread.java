package app.lifecycle3;

/**
 * The worker thread under the name its callers use; see {@link CallBizInfo}.
 */
public class TaskThread extends CallBizInfo {

    public TaskThread(String name) {
        super(name);
    }
}
