/*
 * Receives each integer state code that SoundPlayer.notifyState forwards to its listener.
 */
package audio.player;

public interface StateListener {
    void onState(int type);
}
