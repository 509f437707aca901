/*
 * Callback interface that receives an AnchorAudioTemplateRecord when a state changes or is reset.
 */
package app.listener2;

import audio.AnchorAudioTemplateRecord;

public interface StateListener {
    void onStateChanged(AnchorAudioTemplateRecord position);

    void onReset(AnchorAudioTemplateRecord position);
}
