package com.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's request batch under its short name (the SDK is not served, and
 * its server can't be had here), with only what the app's runnables touch: e8, the batch's
 * callbacks, each told by b5 that the batch is done (DispatchRunnable kind 6); cx, a callback that
 * is told by n of the batch's progress (TaskRunnable2 kind 3). Nothing sends a batch here.
 */
public class bQ {
    /** The callbacks told when the batch is done. */
    public final List<b5> e8 = new ArrayList<>();

    /** A callback of the batch: b5 is called when the batch is done. */
    public interface b5 {
        void b5();
    }

    /** A callback that also hears of the batch's progress through n. */
    public interface cx extends b5 {
        void n();
    }
}
