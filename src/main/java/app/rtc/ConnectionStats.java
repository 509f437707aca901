/*
 * Holds the settings for one video session in public mutable fields and exposes them through the
 * VideoConfig2 getters. Each getter returns one field directly, with no copying or checks. Callers
 * fill the fields first and then pass the object to whatever reads VideoConfig2, so the getters
 * see whatever was last written.
 */
package app.rtc;

import android.view.ViewGroup;

import app.text.AppUtils;

import call.api.VideoConfig2;

import labels.BooleanLabelAppender;

import unnamed.IntLabelAppender;
import unnamed.StringLabelAppender;

public final class ConnectionStats implements VideoConfig2 {
    public String token;
    public String channelId;
    public String localUserId;
    public ViewGroup remoteVideoView;
    public ViewGroup localVideoView;
    public int localViewLarge;
    public boolean videoEnabled;
    public int frameFps;
    public int streamCount;
    public int uploadBitrate;
    public int downloadBitrate;
    public int sessionIndex;

    /**
     * Each getter below returns its field as-is, but the field read does not always share the
     * getter's name: getWidth reads localViewLarge, getHeight reads frameFps, getBitrate reads
     * streamCount and getFrameRate reads downloadBitrate.
     */
    @Override
    public final int getWidth() {
        return localViewLarge;
    }

    @Override
    public final int getHeight() {
        return frameFps;
    }

    @Override
    public final int getBitrate() {
        return streamCount;
    }

    @Override
    public final int getFrameRate() {
        return downloadBitrate;
    }

    /**
     * getLocalContainer returns remoteVideoView and getRemoteContainer returns localVideoView, so
     * fill the two view fields with that pairing in mind.
     */
    @Override
    public final ViewGroup getLocalContainer() {
        return remoteVideoView;
    }

    @Override
    public final ViewGroup getRemoteContainer() {
        return localVideoView;
    }

    @Override
    public final int getOrientation() {
        return uploadBitrate;
    }

    @Override
    public final String getChannelName() {
        return token;
    }

    @Override
    public final String getToken() {
        return channelId;
    }

    @Override
    public final int getUid() {
        return sessionIndex;
    }

    @Override
    public final boolean isEnabled() {
        return videoEnabled;
    }

    @Override
    public final String getAppId() {
        return localUserId;
    }

    @Override
    public final String toString() {
        // Builds a debug string from labelled values in field order. streamCount and both view
        // groups are left out, and sessionIndex is appended last, with no label appender of its
        // own.
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("mAp$pId% : "));
        StringLabelAppender.appendStringWithLabel(builder, token, " , $mTo%ken& : ");
        StringLabelAppender.appendStringWithLabel(builder, channelId, " , $mCh%ann&elI'd :( ");
        StringLabelAppender.appendStringWithLabel(builder, localUserId, " , $mLo%cal&Use'rId( : ");
        IntLabelAppender.appendIntWithLabel(builder, localViewLarge, " , $mLo%cal&Vie'wLa(rge) : ");
        BooleanLabelAppender.appendBooleanWithLabel(builder, videoEnabled, " , $mVi%deo&Dim'ens(ion)s :* ");
        IntLabelAppender.appendIntWithLabel(builder, frameFps, " , $mFr%ame&FPS' : ");
        IntLabelAppender.appendIntWithLabel(builder, uploadBitrate, " , $mUp%loa&dBi'tra(te ): ");
        IntLabelAppender.appendIntWithLabel(builder, downloadBitrate, " , $mDo%wnl&oad'Bit(rat)e :* ");
        return builder.append(sessionIndex).toString();
    }
}
