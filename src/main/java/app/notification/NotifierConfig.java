/*
 * Builds two static values when the class loads: the AppSettings implementation looked up through
 * AppJoint, and a NIM MessageNotifierCustomization. The customization gives text, image, audio,
 * video and file messages one shared category and every other type a null category. It returns
 * null notification content and ticker, and passes revoke tips to MessageRevokeTip. If AppSettings
 * is missing, the static initialiser throws IllegalStateException, so the class fails to
 * initialise and later uses of it raise NoClassDefFoundError.
 */
package app.notification;

import settings.AppSettings;
import strings.StringConcat;
import strings.StringDecoder;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.beltevik.lib.appjoint.AppJoint;

public final class NotifierConfig {

    public static final AppSettings appSettings;
    public static final MessageNotifierCustomization messageNotifier;

    static {
        Object service = AppJoint.instance.get(AppSettings.class);
        if (service == null) {
            String message = StringConcat.appendClass("Nee$d i%mpl& ", new StringBuilder(), AppSettings.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        appSettings = (AppSettings) service;
        messageNotifier = new MessageNotifierCustomization() {
            @Override
            public final String makeCategory(IMMessage message) {
                String category;
                switch (message.getMsgType()) {
                    case text:
                    case image:
                    case audio:
                    case video:
                    case file:
                        category = StringDecoder.decode("msg");
                        break;
                    default:
                        category = null;
                        break;
                }
                return category;
            }

            @Override
            public final String makeNotifyContent(String nick, IMMessage message) {
                return null;
            }

            @Override
            public final String makeRevokeMsgTip(String account, IMMessage item) {
                return MessageRevokeTip.getRevokeTipContent(item, account);
            }

            @Override
            public final String makeTicker(String nick, IMMessage message) {
                return null;
            }
        };
    }
}
