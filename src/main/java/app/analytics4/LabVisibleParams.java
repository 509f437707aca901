/*
 * Holds seven room settings as an immutable value: room type, mode type, and five flags about
 * anchor, owner, push room, background and sign-in-and-task. equals, hashCode and toString all
 * cover the same seven fields in the same order, so two instances built from the same arguments
 * are equal and hash alike.
 */
package app.analytics4;

import app.text.StringDecoder.AppUtils;

import app.text.StringDecoder.MessageFormatter;

import Builders.BooleanAppender;

import unnamed.CompositeMediaFactory;

public final class LabVisibleParams {
    public final boolean canSignAndTask;
    public final boolean enableShowBackground;
    public final boolean isAnchor;
    public final boolean isOwner;

    public final boolean isPushRoom;
    public final int modeType;
    public final int roomType;

    public LabVisibleParams(int roomType, boolean isAnchor, int modeType, boolean isPushRoom, boolean isOwner, boolean enableShowBackground, boolean canSignAndTask) {
        this.roomType = roomType;
        this.isAnchor = isAnchor;
        this.modeType = modeType;
        this.isPushRoom = isPushRoom;
        this.isOwner = isOwner;
        this.enableShowBackground = enableShowBackground;
        this.canSignAndTask = canSignAndTask;
    }


    @Override
    public boolean equals(Object other) {
        // Identity is checked first as a shortcut; the instanceof test that follows also returns
        // false for null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabVisibleParams)) {
            return false;
        }
        LabVisibleParams params = (LabVisibleParams) other;
        if (roomType != params.roomType) {
            return false;
        }
        if (isAnchor != params.isAnchor) {
            return false;
        }
        if (modeType != params.modeType) {
            return false;
        }
        if (isPushRoom != params.isPushRoom) {
            return false;
        }
        if (isOwner != params.isOwner) {
            return false;
        }
        if (enableShowBackground != params.enableShowBackground) {
            return false;
        }
        return canSignAndTask == params.canSignAndTask;
    }

    @Override
    public int hashCode() {
        // Uses a 31-based polynomial over the fields in equals order, so equal instances get equal
        // hashes. Boolean.hashCode gives 1231 for true and 1237 for false, and int overflow wraps
        // silently. Example: roomType 2 and isAnchor true give 2*31+1231=1293, which then becomes
        // 1293*31+modeType.
        int i = roomType * 31;
        int iHashCode = Boolean.hashCode(isAnchor);
        int i2 = (((i + iHashCode) * 31) + modeType) * 31;
        int iHashCode2 = Boolean.hashCode(isPushRoom);
        return (((((i2 + iHashCode2) * 31 + Boolean.hashCode(isOwner)) * 31) + Boolean.hashCode(enableShowBackground)) * 31) + Boolean.hashCode(canSignAndTask);
    }

    @Override
    public String toString() {
        // Appends each field after its label in equals order; the last value is followed by ')'
        // from appendBooleanAndClose.
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("New$Lab%elV&isi'ble(Par)ams*(ro+omT,ype-="));
        CompositeMediaFactory.appendIntAndText(sb, roomType, ", i$sAn%cho&r=");
        BooleanAppender.append(sb, isAnchor, ", m$ode%Typ&e=");
        CompositeMediaFactory.appendIntAndText(sb, modeType, ", i$sPu%shR&oom'=");
        BooleanAppender.append(sb, isPushRoom, ", i$sOw%ner&=");
        BooleanAppender.append(sb, isOwner, ", e$nab%leS&how'Bac(kgr)oun*d=");
        BooleanAppender.append(sb, enableShowBackground, ", c$anS%ign&And'Tas(k=");
        return MessageFormatter.appendBooleanAndClose(sb, canSignAndTask, ')');
    }
}
