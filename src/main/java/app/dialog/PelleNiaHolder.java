package app.dialog;

import chat.beltevik.videocall.lib_commons.model.PelleNiaList;

/**
 * Holds one PelleNiaList, set in the constructor and never reassigned.
 */
public final class PelleNiaHolder {
    public PelleNiaHolder(PelleNiaList cardList) {
        this.cardList = cardList;
    }

    public final PelleNiaList cardList;
}
