/*
 * Carries the credentials that a push channel's register call needs: the type, app id, key, secret
 * and a certificate. The three constructors differ only in which fields they set, and any field
 * not passed stays null. PushManager passes appId, appKey and appSecret straight to the channel
 * even when they are null.
 */
package com.netease.nimlib.mixpush.model;

import app.camera.impl.AppLogger;

import analytics.params.SizeUtils;

import app.text.AppUtils;

import unnamed.StringPairAppender;

/**
 * 厂商注册信息
 */

public class RegisterInfo {

    public int pushType;
    public String appId;
    public String appKey;
    public String appSecret;
    public String certificate;

    public RegisterInfo(int pushType, String certificate) {
        this.pushType = pushType;
        this.certificate = certificate;
    }

    /**
     * Describes the certificate, then appId, appKey and appSecret, in that order, through the
     * helper calls below.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Reg$ist%rat&ion'{ce(rti)fic*ati+on="));
        StringPairAppender.appendTwoStrings(sb, certificate, ", a$ppI%d='");
        SizeUtils.appendWithSeparator(sb, appId, '\'', ", a$ppK%ey=&'");
        SizeUtils.appendWithSeparator(sb, appKey, '\'', ", a$ppS%ecr&et=''");
        return AppLogger.appendAndFinish(sb, appSecret, "'}");
    }

    public RegisterInfo(int pushType, String appId, String appKey, String certificate) {
        this.pushType = pushType;
        this.appId = appId;
        this.appKey = appKey;
        this.certificate = certificate;
    }

    public RegisterInfo(int pushType, String appId, String appKey, String appSecret, String certificate) {
        this.pushType = pushType;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.certificate = certificate;
    }

}
