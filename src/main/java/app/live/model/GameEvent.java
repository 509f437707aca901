/*
 * Final subclass of TaggedValue that passes its int and object straight to the parent constructor.
 */
package app.live.model;

import app.ui2.TaggedValue;

public final class GameEvent extends TaggedValue {
    public GameEvent(int i, Object obj) {
        super(i, obj);
    }
}
