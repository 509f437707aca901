/*
 * Registers four Android notification channels for incoming instant messages and picks which
 * channel id a message notification uses. StatusBarNotifier calls initChannels when it is built,
 * which runs createChannels: it checks NotifyUtil.isEnabled, rewrites the shared static label
 * fields for the device language, then builds each missing channel from the
 * StatusBarNotificationConfig. The id getters later return one of those ids, or null while
 * notifications are disabled, and getCustomChannelId lets an app-supplied
 * NotificationChannelProvider override the built-in choice. The create methods read the static
 * labels, so localisation has to run before any of them.
 */
package com.netease.nimlib.notification;

import app.text.AppUtils;

import compat.Anchor;
import compat.BillingListener;
import compat.EntryResponse;
import compat.ChannelSetup;
import compat.LightSupport;

import channels.ChannelFactory;

import acc.PurchaseTicketResponse;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.NotifyUtil;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.NotificationChannelProvider;

/**
 * Every member is static; the only mutable shared state is the eight label and description fields,
 * which loadLocalizedChannelNames may overwrite for the whole process.
 */
public class NotificationChannelHelper {

    /**
     * 普通消息通知渠道
     */
    private static String messageChannelName = AppUtils.stripNoiseChars("Ins$tan%t m&ess'age(s c)han*nel");
    private static String messageChannelDescription = AppUtils.stripNoiseChars("Ins$tan%t m&ess'age(s n)oti*fic+ati,on");

    /**
     * 免打扰消息通知渠道
     */
    private static String doNotDisturbChannelName = AppUtils.stripNoiseChars("No $dis%tur&bin'g i(nst)ant* me+ssa,ges- ch.ann/el");
    private static String doNotDisturbChannelDescription = AppUtils.stripNoiseChars("No $dis%tur&bin'g i(nst)ant* me+ssa,ges- no.tif/ica0tio1n");

    /**
     * 仅铃声消息通知渠道
     */
    private static String ringChannelName = AppUtils.stripNoiseChars("Jus$t r%ing&  c'han(nel");
    private static String ringChannelDescription = AppUtils.stripNoiseChars("Jus$t r%ing& in'sta(nt )mes*sag+es ,not-ifi.cat/ion");

    /**
     * 仅震动消息通知渠道
     */
    private static String vibrateChannelName = AppUtils.stripNoiseChars("Jus$t v%ibr&ate'  c(han)nel");
    private static String vibrateChannelDescription = AppUtils.stripNoiseChars("Jus$t v%ibr&ate' in(sta)nt *mes+sag,es -not.ifi/cat0ion");

    /**
     * Returns null when NotifyUtil.isEnabled is false, and StatusBarNotifier then hands that null
     * id to NotificationBuilder; the id string must match the one createChannels registers, or
     * notifications would point at a channel that does not exist.
     */
    public static String getMessageChannelId(Context context) {
        return NotifyUtil.isEnabled(context) ? AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*01") : null;
    }

    /**
     * Same null rule as getMessageChannelId; used when only ringing applies.
     */
    public static String getRingChannelId(Context context) {
        return NotifyUtil.isEnabled(context) ? AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*03") : null;
    }

    /**
     * Same null rule; used when only vibration applies.
     */
    public static String getVibrateChannelId(Context context) {
        return NotifyUtil.isEnabled(context) ? AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*04") : null;
    }

    /**
     * Same null rule; used when alerts are suppressed, throttled or not configured.
     */
    public static String getDoNotDisturbChannelId(Context context) {
        return NotifyUtil.isEnabled(context) ? AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*02") : null;
    }

    /**
     * Reads the config from the global options at call time; a null config still produces
     * channels, only without sound, light or badge settings.
     */
    public static void initChannels(Context context) {
        StatusBarNotificationConfig config = NimClient.getOptions().statusBarNotificationConfig;
        createChannels(context, config);
    }

    /**
     * Only overwrites the labels when the language check passes; there is no branch that restores
     * the defaults, so once replaced the localised labels stay for the rest of the process.
     */
    private static void loadLocalizedChannelNames(Context context) { // 中英文适配
        Configuration config = context.getResources().getConfiguration();
        String lang = config.locale.getLanguage();
        if (lang != null && lang.endsWith(AppUtils.stripNoiseChars("zh"))) {
            messageChannelName = AppUtils.stripNoiseChars("\u6d88\u606f\u901a$\u77e5") ;
            messageChannelDescription = AppUtils.stripNoiseChars("\u6d88\u606f\u901a$\u77e5");
            doNotDisturbChannelName = AppUtils.stripNoiseChars("\u514d\u6253\u6270$\u6d88\u606f\u901a%\u77e5");
            doNotDisturbChannelDescription = AppUtils.stripNoiseChars("\u514d\u6253\u6270$\u6d88\u606f\u901a%\u77e5");
            ringChannelName = AppUtils.stripNoiseChars("\u4ec5\u54cd\u94c3$\u6d88\u606f\u901a%\u77e5");
            ringChannelDescription = AppUtils.stripNoiseChars("\u4ec5\u54cd\u94c3$\u6d88\u606f\u901a%\u77e5");
            vibrateChannelName = AppUtils.stripNoiseChars("\u4ec5\u9707\u52a8$\u6d88\u606f\u901a%\u77e5");
            vibrateChannelDescription = AppUtils.stripNoiseChars("\u4ec5\u9707\u52a8$\u6d88\u606f\u901a%\u77e5");
        }
        LogProxy.logUi(AppUtils.stripNoiseChars("lan$gua%ge &set'tin(g =) ") + lang);
    }

    /**
     * 开发者指定自定义Channel Id的场景
     * 此setting配置优先级高于{@link com.netease.nimlib.sdk.StatusBarNotificationConfig}的配置
     */
    public static String getCustomChannelId(Context context, boolean doNotDisturb, boolean isBackground, boolean ring, boolean vibrate) {
        // Returns null both when notifications are disabled and when no provider is registered;
        // the caller treats null as "use a built-in channel".
        if (!NotifyUtil.isEnabled(context)) {
            return null;
        }

        NotificationChannelProvider provider = NimClient.getOptions().notificationChannelProvider;
        if (provider == null) {
            return null;
        }

        LogProxy.logUi(AppUtils.stripNoiseChars("bef$ore% ge&t c'ust(om )cha*nne+l i,d"));
        // The provider receives the flags unchanged; StatusBarNotifier passes isScreenOnAndInput
        // as doNotDisturb and its throttle result as isBackground.
        String channelId = provider.getChannelId(doNotDisturb, isBackground, ring, vibrate);
        LogProxy.logUi(AppUtils.stripNoiseChars("get$ cu%sto&m c'han(nel) id*: ") + channelId);

        // An empty id from the provider becomes null, so it falls through to the built-in choice
        // exactly like a missing answer.
        return StringUtil2.nullIfEmpty(channelId);
    }

    /**
     * 仅提醒铃声
     */
    private static NotificationChannel createRingChannel(StatusBarNotificationConfig config) {
        // Ring-only channel; with a null config the channel carries only its id, name and
        // description.
        ChannelSetup.prepare();

        NotificationChannel channel = ChannelFactory.create(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*03"), ringChannelName);
        channel.setDescription(ringChannelDescription);

        // Every config-driven setting sits inside this check, so a null config never reaches a
        // field read.
        if (config != null) {
            EntryResponse.applyAudioDefaults(channel);

            // sound
            if (!TextUtils.isEmpty(config.notificationSound)) {
                // NotificationChannel.setSound takes both a Uri and AudioAttributes; the sound is
                // set after the defaults call, so it is the last sound setting made on the
                // channel. A null or empty notificationSound leaves whatever the defaults call
                // applied.
                AudioAttributes statusBarNotificationAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                        .build();
                channel.setSound(Uri.parse(config.notificationSound), statusBarNotificationAttributes);
            }

            // ledARGB
            if (config.ledARGB != -1) {
                LightSupport.enableLight(channel);
                channel.setLightColor(config.ledARGB);
            }

            // Badge visibility is copied from the config.
            channel.setShowBadge(config.showBadge);
        }

        LogProxy.logUi(AppUtils.stripNoiseChars("cre$ate% NI&M m'ess(age) no*tif+ica,tio-n c.han/nel0, i1d=n2im_3mes4sag5e_c6han7nel8_0093"));
        return channel;
    }

    /**
     * 仅提醒震动
     */
    private static NotificationChannel createVibrateChannel(StatusBarNotificationConfig config) {
        // Vibrate-only channel: no custom sound is applied, only the base and vibration defaults
        // plus light and badge from the config.
        ChannelSetup.prepare();

        NotificationChannel channel = ChannelFactory.create(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*04"), vibrateChannelName);
        channel.setDescription(vibrateChannelDescription);

        if (config != null) {
            BillingListener.applyBaseDefaults(channel);

            Anchor.applyVibrationDefaults(channel);

            // ledARGB
            if (config.ledARGB != -1) {
                LightSupport.enableLight(channel);
                channel.setLightColor(config.ledARGB);
            }

            channel.setShowBadge(config.showBadge);
        }

        LogProxy.logUi(AppUtils.stripNoiseChars("cre$ate% NI&M m'ess(age) no*tif+ica,tio-n c.han/nel0, i1d=n2im_3mes4sag5e_c6han7nel8_0094"));
        return channel;
    }

    /**
     * 免打扰
     */
    private static NotificationChannel createDoNotDisturbChannel(StatusBarNotificationConfig config) {
        // Built through PurchaseTicketResponse.createChannel rather than ChannelFactory; it gets
        // both the audio and vibration defaults but never the custom sound from the config.
        ChannelSetup.prepare();

        NotificationChannel channel = PurchaseTicketResponse.createChannel(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*02"), doNotDisturbChannelName);
        channel.setDescription(doNotDisturbChannelDescription);

        if (config != null) {
            EntryResponse.applyAudioDefaults(channel);

            Anchor.applyVibrationDefaults(channel);

            // ledARGB
            if (config.ledARGB != -1) {
                LightSupport.enableLight(channel);
                channel.setLightColor(config.ledARGB);
            }

            channel.setShowBadge(config.showBadge);
        }

        LogProxy.logUi(AppUtils.stripNoiseChars("cre$ate% NI&M n'o d(ist)urb*ing+ me,ssa-ge .not/ifi0cat1ion2 ch3ann4el,5 id6=ni7m_m8ess9age:_ch;ann<el_=002"));
        return channel;
    }

    /**
     * Creates only channels whose id is not yet registered; an existing channel is left as it was,
     * so later changes to sound, light or badge in the config do not reach it. Creates nothing
     * when notifications are disabled or the system service is unavailable.
     */
    public static void createChannels(Context context, StatusBarNotificationConfig config) {
        if (!NotifyUtil.isEnabled(context)) {
            return;
        }

        // Must come before the create calls below, because each of them reads the static label
        // fields.
        loadLocalizedChannelNames(context);

        // The result is cast to NotificationManager; a null result ends the method before any
        // channel lookup.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(AppUtils.stripNoiseChars("not$ifi%cat&ion"));
        if (notificationManager == null) {
            return;
        }

        // 普通消息通知渠道
        if (notificationManager.getNotificationChannel(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*01")) == null) {
            // Each lookup and creation is independent, so a partly set up device only gets the
            // missing channels.
            notificationManager.createNotificationChannel(createMessageChannel(config));
        }

        // 仅提醒铃声
        if (notificationManager.getNotificationChannel(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*03")) == null) {
            notificationManager.createNotificationChannel(createRingChannel(config));
        }

        // 仅提醒震动
        if (notificationManager.getNotificationChannel(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*04")) == null) {
            notificationManager.createNotificationChannel(createVibrateChannel(config));
        }

        // 免打扰
        if (notificationManager.getNotificationChannel(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*02")) == null) {
            notificationManager.createNotificationChannel(createDoNotDisturbChannel(config));
        }
    }

    /**
     * 普通消息通知
     */
    private static NotificationChannel createMessageChannel(StatusBarNotificationConfig config) {
        // Channel used when both ringing and vibration apply: base defaults first, then the
        // optional custom sound, light colour and badge.
        ChannelSetup.prepare();

        NotificationChannel channel = ChannelFactory.create(AppUtils.stripNoiseChars("nim$_me%ssa&ge_'cha(nne)l_0*01"), messageChannelName);
        channel.setDescription(messageChannelDescription);

        if (config != null) {
            BillingListener.applyBaseDefaults(channel);

            // notificationSound
            if (!TextUtils.isEmpty(config.notificationSound)) {
                AudioAttributes statusBarNotificationAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                        .build();
                channel.setSound(Uri.parse(config.notificationSound), statusBarNotificationAttributes);
            }

            // ledARGB
            if (config.ledARGB != -1) {
                LightSupport.enableLight(channel);
                channel.setLightColor(config.ledARGB);
            }

            channel.setShowBadge(config.showBadge);
        }

        LogProxy.logUi(AppUtils.stripNoiseChars("cre$ate% NI&M m'ess(age) no*tif+ica,tio-n c.han/nel0, i1d=n2im_3mes4sag5e_c6han7nel8_0091"));
        return channel;
    }

}
