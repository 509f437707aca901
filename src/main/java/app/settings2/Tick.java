/*
 * Single-method callback that a periodic driver can invoke as tick.
 */
package app.settings2;

public interface Tick {

    void tick();
}
