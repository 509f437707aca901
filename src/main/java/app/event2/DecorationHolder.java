/*
 * Wraps one PersonalDecorationsData in a final field; holders compare by identity, as equals is
 * not overridden.
 */
package app.event2;

import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData;

public final class DecorationHolder {
    public final PersonalDecorationsData data;

    public DecorationHolder(PersonalDecorationsData data) {
        this.data = data;
    }
}
