/*
 * Adds a new RecordSetup to every scene built on it, right after BaseScene's constructor has run.
 */
package app.scene;

import app.stream.graph.RecordSetup;

public class SceneBase extends BaseScene {

    public SceneBase() {
        RecordSetup recordSetup = new RecordSetup();
    }

}
