/*
 * Lifecycle base whose transitions notify nobody: onStateChanged is final and empty.
 */
package app.lifecycle3;

public abstract class SilentLifecycle extends LifecycleComponent
{
    @Override
    public final void onStateChanged(final State state, final State state2) {
    }
}
