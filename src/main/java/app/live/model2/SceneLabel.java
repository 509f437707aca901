/*
 * Immutable pair of an EventScene and a label string, both set once in the constructor.
 */
package app.live.model2;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

public final class SceneLabel {
    public final EventScene scene;
    public final String label;

    public SceneLabel(EventScene eventScene, String label) {
        this.scene = eventScene;
        this.label = label;
    }
}
