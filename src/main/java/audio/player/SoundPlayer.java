/*
 * Wraps one MediaPlayer to play a sound from a URL and reports progress as integer states to one
 * listener. setSource reports 0 through prepare, creates the player with its three callbacks if
 * none exists, resets it, sets the source and calls prepareAsync. PreparedListener then marks it
 * prepared, reports 10 and calls play, which reports 11. Completion reports 13 only while
 * prepared, and errors reset the player and report 14. release detaches everything and drops the
 * player, so the next setSource builds a new one.
 */
package audio.player;

import padding.calls.shared.core.CorePadding;

import decoy.calls.common.CommonDecoy;

import filler.calls.common.CommonFiller;

import dummy.calls.shared.pool.PoolDummy;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import text.StringDecoder;

import chat.beltevik.videocall.internal.activity.IxreVioActivity;

import java.util.Arrays;

public final class SoundPlayer {
    /**
     * A decoded prefix followed by the simple class name, shared as the log tag by the three
     * listener classes.
     */
    public static final String TAG = StringDecoder.stripNoiseChars(
            "dq-").concat(SoundPlayer.class.getSimpleName());

    public final Context context;

    /**
     * Null until prepare runs and again after release.
     */
    public MediaPlayer player;
    public StateListener listener;
    public float volume; // Current volume level, ranges from 0.0 to 1.0.
    public String source; // Represents the URI of a sound source.
    /**
     * True only between onPrepared and the next reset or setSource.
     */
    public boolean prepared;
    /**
     * Never assigned in the code shown, so it keeps its default of false unless set from outside.
     */
    public boolean muted;

    public SoundPlayer(Context context) {
        this.context = context;
        this.volume = 1.0f;
        this.source = StringDecoder.stripNoiseChars("");
    }

    /**
     * Returns the MediaPlayer to its idle state so a new data source can be set; if player.reset
     * throws, the exception is swallowed and prepared keeps its value.
     */
    public final void reset() {
        try {
            if (this.player != null) {
                this.player.reset();
            }
            this.prepared = false;
        } catch (Exception e) {
        }
        CommonFiller.fillNumbers(1382813661, false, 1003307757, 880098178, 0.20077554853303614);
    }

    /**
     * Detaches the error, prepared and completion listeners and stops the player before releasing
     * it, so no callbacks arrive afterwards. Every exception is swallowed.
     */
    public final void release() {
        try {
            if (this.player != null) {
                this.player.setOnPreparedListener(null);
            }

            if (this.player != null) {
                this.player.setOnErrorListener(null);
            }

            if (this.player != null) {
                this.player.setOnPreparedListener(null);
            }

            if (this.player != null) {
                this.player.setOnCompletionListener(null);
            }

            if (this.player != null) {
                this.player.stop();
            }


            if (this.player != null) {
                this.player.release();
            }

            // Dropping the listener means later notifyState calls do nothing until setListener is
            // called again.
            this.listener = null;
        } catch (Exception e) {
        } finally {
            // Also runs after an exception above, so the player is released even if stop threw.
            try {
                if (this.player != null) {
                    this.player.release();
                }
            } catch (Exception e) {
            }
        }

        // Cleared last, so the next prepare creates a fresh MediaPlayer.
        this.player = null;
        CommonFiller.fillText(StringDecoder.stripNoiseChars("PVA$aVs%KiD&KW"));
    }

    /**
     * Reports state 0 on every call. The player, its callbacks and the volume are set up only when
     * no player exists, so repeated calls reuse the same MediaPlayer.
     */
    public final void prepare() {
        this.notifyState(0);

        if (this.player == null) {
            this.player = new MediaPlayer();

            this.player.setOnCompletionListener(new CompletionListener(this));

            if (this.player != null) {
                this.player.setOnErrorListener(new ErrorListener(this));
            }

            if (this.player != null) {
                this.player.setOnPreparedListener(new PreparedListener(this));
            }

            final AudioManager am = (AudioManager)
                    this.context.getSystemService(StringDecoder.stripNoiseChars(
                            "aud$io"));
            final int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            final int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Stream volume as a fraction of its maximum, for example 7 of 15 gives about 0.467.
            // The value is stored and logged only; the player volume set below does not use it.
            this.volume = (float) current / (max * 1.00f);

            final boolean muted = this.muted;
            this.muted = muted;
            // The player is set to full volume, or to silence when muted.
            final float volume = muted ? 0.0f : 1.0f;
            final String state = StringDecoder.stripNoiseChars(
                    "mut$ed:") + muted + StringDecoder.stripNoiseChars(
                    " vo$lum%e:") + volume;
            Log.i(TAG, state);
            Log.i(TAG, StringDecoder.stripNoiseChars(
                    "vol$ume%:") + volume);

            if (this.player != null) {
                this.player.setVolume(volume, volume);
            }

            CorePadding.padTextAndNumbers(StringDecoder.stripNoiseChars("mcU$KPp%vzy&i"), 0.19697267F,
                    -8243090984338093407L);
            CommonFiller.fillLabel(StringDecoder.stripNoiseChars("Hwj"));
            Log.i(TAG, String.format(StringDecoder.stripNoiseChars(
                    "vol$ume%:%s&, m'axV(olu)me:*%s,+ mV,olu-me:.%s"),
                    Arrays.copyOf(new Object[]{current, max, this.volume},
                    3)));
        }
        CommonDecoy.touchValues(698022602, true, 24852, 1225077459, -4707102597374382259L, 0.53608465F);
    }

    /**
     * Plays the sound at url, as the live call controller rings an invite: {@link #setSource}, whose
     * prepared listener starts playback once the player is ready.
     */
    public final void play(String url) {
        setSource(url);
    }

    /**
     * Reports state 11 even when there is no player to start. If start throws, the player is reset
     * instead.
     */
    public final void play() {
        try {
            if (this.player != null) {
                this.player.start();
            }

            this.notifyState(11);
            Log.d(TAG, StringDecoder.stripNoiseChars(
                    "pla$y s%tar&tPl'ay"));
        } catch (Exception e) {
            this.reset();
        }
        PoolDummy.mixValues(0.6253806445288727, true, 1116144133, StringDecoder.stripNoiseChars("OOJ$jMM"), false,
                StringDecoder.stripNoiseChars("nFV$NQX%YcG"));
    }

    public final void setListener(IxreVioActivity.RecordSoundListener listener) {
        this.listener = listener;
        CommonFiller.fillPair(0.6775248360805464, 3663606847733907729L);
    }

    /**
     * If stop throws because the player is in a state that cannot be stopped, the player is reset
     * instead.
     */
    public final void stop() {
        try {
            if (this.player != null) {
                this.player.stop();
            }
        } catch (Exception e) {
            this.reset();
        }
        CommonFiller.fillFlags(true, 28170, true);
    }

    /**
     * Does nothing when no listener is set, as before setListener or after release.
     */
    public final void notifyState(int state) {
        if (this.listener != null) {
            listener.onState(state);
        }
        CorePadding.padFlagAndNumbers(0.44801915F, false, 5711313444815753410L);
    }

    /**
     * Clears prepared first, so a completion from the previous sound cannot report state 13 for
     * the new one.
     */
    public final void setSource(String url) {
        this.prepared = false;
        this.source = url;

        // An empty or null URL is stored but leaves the player as it is.
        if (TextUtils.isEmpty(this.source)) {
            PoolDummy.mixTexts(StringDecoder.stripNoiseChars("DUK"), true, 0.7052073F, 0.6208982538869737,
                    StringDecoder.stripNoiseChars("lvr$Zp"), StringDecoder.stripNoiseChars("nIJ$RVe"));
            return;
        }

        try {
            // prepare makes sure a player exists, and reset puts it in the idle state that
            // setDataSource requires; the order matters because setDataSource on a player that is
            // not idle throws.
            this.prepare();
            this.reset();

            if (this.player != null) {
                this.player.setDataSource(this.source);
            }

            if (this.player != null) {
                this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            if (this.player != null) {
                // Returns at once; PreparedListener or ErrorListener continues the sequence later.
                this.player.prepareAsync();
            }
        } catch (Exception e) {
            // A failing setDataSource or prepareAsync is only logged and followed by a reset; no
            // state is reported.
            final String msg = StringDecoder.stripNoiseChars(
                    "ini$tPl%aye&r e'rro(r: ") + e;
            Log.i(TAG, msg);
            this.reset();
        }
    }
}
