package app.lifecycle3;

/**
 * The worker thread under the name its callers use; see {@link CallBizInfo}.
 */
public class ActionQueue extends CallBizInfo {

    public ActionQueue(String name) {
        super(name);
    }
}
