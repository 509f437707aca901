/*
 * Implements Prompt with no behavior: the callback passed to setCallback is dropped and show
 * displays nothing.
 */
package app.config11;

import app.api2.Prompt;
import app.update3.UpdateDelegate;

public final class EmptyUpdateView implements Prompt {

    @Override
    public void setCallback(UpdateDelegate b) {
    }

    @Override
    public void show() {
    }

}
