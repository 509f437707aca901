/*
 * Mutes or unmutes the voice on the call through the CallController service looked up in AppJoint,
 * and starts an AudioPlayer on a given audio stream type. INSTANCE is the only instance, since the
 * constructor is private.
 */
package com.netease.nim.uikit.business.session.activity;

import app.text.MessageFormatter;

import app.call2.CallController;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.beltevik.lib.appjoint.AppJoint;

public final class KotlinHelper {
    public static final KotlinHelper INSTANCE = new KotlinHelper();

    private KotlinHelper() {
    }

    public final void muteVoice(boolean mute) {
        // Look up the registered CallController implementation
        Object service = AppJoint.instance.getService(CallController.class);
        // A missing CallController registration fails fast with an IllegalStateException naming
        // the interface, rather than failing later with a NullPointerException.
        if (service == null) throw new IllegalStateException(MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e").toString());
        ((CallController) service).setMuted(mute);
    }

    public final void playAudio(AudioPlayer player, int streamType) {
        // A null player is skipped without error.
        if (player != null) player.start(streamType);
    }
}
