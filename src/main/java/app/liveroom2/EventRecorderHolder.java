/*
 * A static slot for one shared LiveConfigList, null until assigned.
 */
package app.liveroom2;

import app.live.model2.LiveConfigList;

public final class EventRecorderHolder {
    public static LiveConfigList eventRecorder;
}
