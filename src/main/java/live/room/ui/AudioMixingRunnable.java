/*
 * Carries an audio-mixing callback onto the panel's main handler and forwards one code from it to
 * the panel.
 */
package live.room.ui;

public final class AudioMixingRunnable implements Runnable {

    public final int reasonCode;

    public final MusicPanel musicPanel;

    public final int state;

    public AudioMixingRunnable(int reasonCode, MusicPanel musicPanel, int state) {
        this.reasonCode = reasonCode;
        this.musicPanel = musicPanel;
        this.state = state;
    }

    @Override
    public final void run() {
        // Reason code 723 takes precedence over the state: with state 3 and reason 723 the panel
        // gets 723, and with any other reason it gets the state.
        if (this.reasonCode == 723) {
            MusicPanel.onPlayerEvent(this.musicPanel, 723);
        } else {
            MusicPanel.onPlayerEvent(this.musicPanel, this.state);
        }
    }
}
