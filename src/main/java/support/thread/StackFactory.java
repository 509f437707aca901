package support.thread;

/**
 * The diagnostics factory's thread form under the name its thread callers (CallEventService,
 * LayoutActivity) call: create hands on to support.StackFactory.createThread (the stack form keeps
 * the name create in support.StackFactory; Java can't hold both returns under one name).
 */
public final class StackFactory {
    private StackFactory() {
    }

    /** A new, unstarted thread named by the decoded key and the name. */
    public static Thread create(String key, String name) {
        return support.StackFactory.createThread(key, name);
    }
}
