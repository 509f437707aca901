/*
 * Intent plugin for common-push notifications. processBundle copies the extra of a
 * DeeplinkActionData payload into the bundle. handleIntent handles common-push messages only: it
 * tags the intent with a fixed notification type and adds the same deeplink value under the same
 * decoded key, so both routes carry the link under one name.
 */
package app.notify3;

import android.content.Intent;
import android.os.Bundle;

import core.StringDecoder;

import helpers.LogKeyHelper;

import app.util3.AppLogger;

import notification.NotificationMessage;

import col.IntentPlugin;

import app.message.action.DeeplinkActionData;
import app.message.action.PushPayload;

import app.request2.NotificationType2;

public final class CommonPushHandler2 implements IntentPlugin {
    @Override
    public final Bundle processBundle(Bundle bundle, PushPayload pushPayload) {
        DeeplinkActionData deeplinkData;
        // A payload of any other type, or a null payload, leaves the bundle exactly as it came in.
        if (pushPayload instanceof DeeplinkActionData) {
            deeplinkData = (DeeplinkActionData) pushPayload;
        } else {
            deeplinkData = null;
        }
        if (deeplinkData != null) {
            AppLogger.INSTANCE.debug(StringDecoder.decode("Com$mon%Pus&hNo'tif(ica)tio*nIn+ten,t"), StringDecoder.decode("pro$ces%sFc&m ") + pushPayload);
            bundle.putString(StringDecoder.decode("ext$ra_%nav&iga'te_(dee)pli*nk"), deeplinkData.extra);
        }
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage message) {
        // Other message types are declined with false, before any extra is written.
        if (message.messageType != NotificationType2.COMMON_PUSH) {
            return false;
        }
        // The extra key is the return value of LogKeyHelper.logAndDecode, which also receives the
        // logger and this handler's tag. The value is a fixed common-push marker.
        intent.putExtra(
                LogKeyHelper.logAndDecode("pro$ces%s", AppLogger.INSTANCE, StringDecoder.decode("Com$mon%Pus&hNo'tif(ica)tio*nIn+ten,t"),
                        "ext$ra_%not&ifi'cat(ion)_ty*pe"),
                StringDecoder.decode("com$mon%_pu&sh"));
        PushPayload payload = message.pushPayload;
        DeeplinkActionData deeplinkActionData;
        if (payload instanceof DeeplinkActionData) {
            deeplinkActionData = (DeeplinkActionData) payload;
        } else {
            deeplinkActionData = null;
        }
        // The type marker above is set even when the payload has no deeplink, so a claimed intent
        // always carries it.
        if (deeplinkActionData != null) {
            intent.putExtra(StringDecoder.decode("ext$ra_%nav&iga'te_(dee)pli*nk"), deeplinkActionData.extra);
        }
        return true;
    }
}
