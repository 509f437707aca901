/*
 * Builds and posts status-bar notifications for incoming messages, handing grouping behaviour to a
 * NotificationStrategy chosen from the fold style. postNotification resolves sender, title,
 * ticker, icons and tap intent, applies a 1500 ms throttle to sound and vibration, picks a channel
 * through NotificationChannelHelper and posts the result. The strategy supplies display title and
 * text, notification id, category and intent, and cancels notifications on fold-style changes and
 * read receipts. The constructor reads NimClient options and creates the channels, so it needs
 * them in place first.
 */
package com.netease.nimlib.notification;

import app.text.AppUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.notification.support.compat.NotificationBuilder;
import com.beltevik.lib.images.ImageUtils;

import java.util.List;
import java.util.Map;

/**
 * 消息通知弹窗
 */

class StatusBarNotifier {

    /**
     * Taken from NimClient when the instance is created, so NimClient must already hold a context
     * at that point.
     */
    private Context context = NimClient.getContext();
    private NotificationManager notificationManager;
    /**
     * Filled at most once, and only when the application icon loads as a BitmapDrawable; otherwise
     * it stays null and loading is retried on each call.
     */
    private Bitmap cachedLargeIcon; // 默认图标，仅从application icon的drawable转换一次

    private NotificationFoldStyle foldStyle;
    /**
     * Stays null if the config was null at construction, which makes postNotification return early
     * and the cancel methods do nothing.
     */
    private NotificationStrategy strategy;

    // 单条消息通知提醒时间间隔
    private long lastAlertTime = 0L;

    /**
     * A missing fold style is written back into the shared config as ALL, so later readers of the
     * config see the same style this instance uses.
     */
    public StatusBarNotifier() {

        StatusBarNotificationConfig config = NimClient.getOptions().statusBarNotificationConfig;
        if (config != null) {
            if (config.notificationFoldStyle == null) {
                config.notificationFoldStyle = NotificationFoldStyle.ALL;
            }
            foldStyle = config.notificationFoldStyle;
            updateFoldStrategy();
        }

        notificationManager = (NotificationManager) context.getSystemService(AppUtils.stripNoiseChars("not$ifi%cat&ion"));

        // Channels are created here so they exist before the first notification references one of
        // their ids.
        NotificationChannelHelper.initChannels(context);
    }

    private NimStrings getNimStrings() {
        return NimClient.getNimStrings();
    }

    private boolean isThrottled() {
        /*
         * 对单条消息的提醒做一定的间隔频率控制，间隔为1500ms
         */
        long current = SystemClock.elapsedRealtime();
        // Example: last alert at 10000 ms and now 11000 ms gives 1000 < 1500, so the call is
        // throttled and lastAlertTime stays 10000; at 11600 ms the gap is 1600, the alert passes
        // and lastAlertTime becomes 11600. A throttled call never moves the window forward.
        if (current - lastAlertTime >= 1500L) {
            lastAlertTime = current;
            return false;
        }
        return true;
    }

    /**
     * Only the three listed styles assign a strategy; any other value leaves the previous strategy
     * in place.
     */
    public void updateFoldStrategy() {
        switch (foldStyle) {
            case ALL:
                strategy = new SingleMessageNotifier(context);
                break;
            case EXPAND:
                strategy = new ExpandStrategy(context);
                break;
            case CONTACT:
                strategy = new ContactStrategy(context);
                break;
        }
    }

    /**
     * Passes a NotifyTask built with 0, whereas read receipts use 2; the strategy decides what
     * each code cancels.
     */
    public void cancelNotifications() {
        if (strategy != null) {
            strategy.cancelNotifications(notificationManager, new NotifyTask(0));
        }
    }

    private int getSmallIconId(StatusBarNotificationConfig config) {
        int smallIconId = config.notificationSmallIconId;

        // Zero means no icon was configured, so the application icon is used.
        if (smallIconId == 0) {
            smallIconId = context.getApplicationInfo().icon;
        }

        return smallIconId;
    }

    /**
     * 获取消息发送者名称
     */
    private String getSenderName(IMMessage msg, String s_name) {
        // Lookup order: provider display name, then the team or super-team nickname from the local
        // database, then the passed name, then the sender account, which is returned even when
        // every other source is empty.
        UserInfoProvider provider = NimClient.getOptions().userInfoProvider;
        if (provider != null) {
            String name = provider.getDisplayNameForMessageNotifier(msg.getFromAccount(), msg.getSessionId(), msg.getSessionType());
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }

        if (msg.getSessionType() == SessionTypeEnum.Team) {
            // 先尝试读群成员的群昵称
            TeamMember member = TeamDBHelper.queryTeamMember(msg.getSessionId(), msg.getFromAccount());
            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        }

        if (msg.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            // 先尝试读超大群成员的群昵称
            SuperTeamMember member = SuperTeamDBHelper.queryTeamMember(msg.getSessionId(), msg.getFromAccount());
            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        }

        // 返回传入的名字
        if (!TextUtils.isEmpty(s_name)) {
            return s_name;
        }

        return msg.getFromAccount();
    }

    public void setFoldStyle(NotificationFoldStyle style) {
        NotificationFoldStyle currentStyle = foldStyle;
        // Both null means ALL is applied and stored; otherwise an unchanged style returns at once,
        // and a null request becomes ALL, e.g. current EXPAND with null switches to ALL.
        if (currentStyle == null && style == null) {
            style = NotificationFoldStyle.ALL;
        } else {
            if (style == currentStyle) {
                return;
            }
            if (style == null) {
                style = NotificationFoldStyle.ALL;
            }
        }
        NimClient.getOptions().statusBarNotificationConfig.notificationFoldStyle = style;
        foldStyle = style;
        // Cancel runs before the strategy is replaced, so the strategy that posted the current
        // notifications is the one that removes them.
        cancelNotifications();
        updateFoldStrategy();
    }

    /**
     * 发不同类型的通知
     */
    public void postNotification(IMMessage message, Map<String, IMMessage> unHandleMessageList, String s_name, int count, boolean isScreenOnAndInput) {
        StatusBarNotificationConfig config = NimClient.getOptions().statusBarNotificationConfig;
        // Without a config or strategy nothing is posted; the log records which of the two was
        // null.
        if (config == null || strategy == null) {
            Logger.log(String.format(AppUtils.stripNoiseChars("sho$wSt%atu&sBa'rNo(tif)y c*onf+ig ,is -nul.l %/b n0oti1fic2ati3onS4tyl5e i6s n7ull8 %b"), config == null, strategy == null));
            return;
        }

        String sender = getSenderName(message, s_name);
        String title = getTitle(message, sender);
        // With hideContent the title is replaced by the hidden-message string, while the text
        // still comes from the strategy, which receives the same flag.
        String displayTitle = config.hideContent ? this.strategy.getNimStrings().status_bar_hidden_message_title : this.strategy.getDisplayTitle(message, count, unHandleMessageList, title, config.titleOnlyShowAppName);
        CharSequence displayText = this.strategy.getDisplayText(message, sender, unHandleMessageList, config.hideContent);
        int messageId = this.strategy.getNotificationId(message);
        CharSequence ticker = getTicker(message, sender, title);
        int iconSmall = getSmallIconId(config);

        // 1、如果开发者自己设置了无效icon，则会默认为应用的icon
        try {
            context.getResources();
            // Any Throwable from the icon check switches to the application icon, so a bad
            // configured id still yields a postable notification.
            ImageUtils.validateIcon(iconSmall);
        } catch (Throwable throwable) {
            iconSmall = context.getApplicationInfo().icon;
        }

        long when = message.getTime();
        Bitmap largeIcon = getLargeIcon(config, message, unHandleMessageList);
        String category = this.strategy.getCategory(message);
        //点击通知打开的界面
        PendingIntent contentIntent = createPendingIntent(unHandleMessageList);

        // This return happens before isThrottled runs, so a failed intent does not use up the
        // throttle window.
        if (contentIntent == null) {
            Logger.log(AppUtils.stripNoiseChars("sho$wSt%atu&sBa'rNo(tif)y p*end+ing,Int-ent. nu/ll"));
            return;
        }

        // 2、在开发者设置铃声、震动及播放频率没有限制的条件下
        boolean isThrottled = isThrottled(); //是否播放（震动/铃声）限频
        // Throttling clears both flags at once; e.g. config.ring true, config.vibrate true,
        // throttled gives ring false and vibrate false.
        boolean ring = config.ring && !isThrottled; //是否响铃
        boolean vibrate = config.vibrate && !isThrottled; //是否震动;

        // 3、先读取开发者设置
        // 此setting配置优先级高于{@link com.netease.nimlib.sdk.StatusBarNotificationConfig}的配置
        String channelId = NotificationChannelHelper.getCustomChannelId(context, isScreenOnAndInput, isThrottled, ring, vibrate);

        // Built-in choice: when the screen is not in input, alerts are configured and not
        // throttled, ring and vibrate equal the config flags, so ring+vibrate picks the normal
        // channel, ring alone the ring channel, vibrate alone the vibrate channel; every other
        // case uses the do-not-disturb channel.
        if (!StringUtil2.isNotEmpty(channelId)) {
            if (!isScreenOnAndInput
                    // 已配置提醒方式
                    && (config.ring || config.vibrate)
                    // 提醒没有频率限制
                    && !isThrottled) {
                if (ring && vibrate) {
                    channelId = NotificationChannelHelper.getMessageChannelId(context);
                } else if (ring) {
                    channelId = NotificationChannelHelper.getRingChannelId(context); // 仅提醒铃声
                } else if (vibrate) {
                    channelId = NotificationChannelHelper.getVibrateChannelId(context); // 仅提醒震动
                }
            } else {
                channelId = NotificationChannelHelper.getDoNotDisturbChannelId(context); // 免打扰
            }
        }

        // channelId can still be null here when notifications are disabled.
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, channelId);
        notificationBuilder.setContentTitle(displayTitle)
                .setContentText(displayText)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setTicker(ticker)
                .setSmallIcon(iconSmall)
                .setWhen(when)
                .setLargeIcon(largeIcon)
                .setColor(config.notificationColor)
                .setCategory(category);

        // While the screen is on and in input, neither sound nor vibration defaults are set, even
        // if the config allows them.
        applyAlertFlags(ring && !isScreenOnAndInput, vibrate && !isScreenOnAndInput, config, notificationBuilder);

        final Notification notification = notificationBuilder.build(); // 构建通知对象
        Logger.log(String.format(AppUtils.stripNoiseChars("sho$wSt%atu&sBa'rNo(tif)y n*oti+fic,ati-on .cat/ego0ry:1 %s"), notification.category));

        // Passes the count so the strategy can update its own bookkeeping before the new
        // notification is posted.
        this.strategy.onNotificationRemoved(notification, count);

        // 4、发送通知
        notificationManager.notify(NotificationIds.generator.next(), messageId, notification);
    }

    /**
     * 收到会话已读回执后，交给当前策略处理对应的通知
     */
    public void showSessionAckNotification(List<SessionAckInfo> sessionAckInfoList) {
        // Read receipts reuse the cancel path with task code 2 and the ack list, so the strategy
        // can remove notifications for sessions that were read.
        NotifyTask notifyTask = new NotifyTask(2);
        notifyTask.setAckInfos(sessionAckInfoList);
        if (strategy != null) {
            strategy.cancelNotifications(notificationManager, notifyTask);
        }
    }

    private PendingIntent createPendingIntent(Map<String, IMMessage> msgList) {
        // Relies on strategy being non-null, which postNotification checks before calling this.
        return strategy.createContentIntent(msgList);
    }

    private CharSequence getTicker(IMMessage message, String sender, String tickText) {
        MessageNotifierCustomization customization = NimClient.getOptions().messageNotifierCustomization;
        if (customization != null) {
            CharSequence ticker;
            // The compat interface is tried first; an empty result from either form falls back to
            // the formatted default ticker.
            if (customization instanceof MessageNotifierCustomizationCompat) {
                ticker = ((MessageNotifierCustomizationCompat) customization).makeTickerChars(sender, message);
            } else {
                ticker = customization.makeTicker(sender, message);
            }
            if (!TextUtils.isEmpty(ticker)) {
                return ticker;
            }
        }

        // tickText receives the resolved title, so the default ticker shows the title inside the
        // configured format string.
        return String.format(getNimStrings().status_bar_ticker_text, tickText);
    }

    private String getTitle(IMMessage message, String sender) {
        String title = null;

        UserInfoProvider provider = NimClient.getOptions().userInfoProvider;
        if (provider != null) {
            // A non-empty provider title wins over all built-in rules.
            title = provider.getDisplayTitleForMessageNotifier(message);
            if (!TextUtils.isEmpty(title)) {
                return title;
            }
        }

        SessionTypeEnum type = message.getSessionType();
        if (type == SessionTypeEnum.P2P) {
            title = sender;
        } else if (type == SessionTypeEnum.Team || type == SessionTypeEnum.SUPER_TEAM) {
            // title = group name
            String sessionId = message.getSessionId();
            // Team and super-team names come from their own database helpers.
            title = type == SessionTypeEnum.Team ? TeamDBHelper.queryTeamName(sessionId) : SuperTeamDBHelper.queryTeamName(sessionId);

            // fall back when team name empty
            if (TextUtils.isEmpty(title)) {
                // An empty team name with no custom title falls back to the session id below.
                title = getFallbackTitle(null);
            }

            // sessionId as last resort
            if (title == null) {
                title = sessionId;
            }
        } else {
            // Session types other than P2P, team and super team use the application label as the
            // title.
            title = context.getString(context.getApplicationInfo().labelRes);
        }

        return title;
    }

    private String getFallbackTitle(String fallbackTitle) {
        StatusBarNotificationConfig config = NimClient.getOptions().statusBarNotificationConfig;
        // Returns the configured team-name fallback only when it is non-empty; otherwise the
        // passed value, which getTitle passes as null.
        if (config != null && !TextUtils.isEmpty(config.customTitleWhenTeamNameEmpty)) {
            return config.customTitleWhenTeamNameEmpty;
        } else {
            return fallbackTitle;
        }
    }

    private Bitmap getAvatar(IMMessage message, Map<String, IMMessage> msgList) {
        UserInfoProvider provider = NimClient.getOptions().userInfoProvider;
        // Without a user info provider no avatar is loaded for any session type, including Ysf,
        // which uses a separate provider.
        if (provider == null) {
            return null;
        }

        // A single-message strategy with more than one unhandled message shows no avatar, since
        // the notification no longer stands for one sender.
        if (strategy instanceof SingleMessageNotifier && msgList.size() > 1) {
            return null;
        }

        // P2P and QChat avatars are looked up by sender account; team and super-team avatars by
        // session id.
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            return provider.getAvatarForMessageNotifier(SessionTypeEnum.P2P, message.getFromAccount());
        } else if (message.getSessionType() == SessionTypeEnum.Team) {
            return provider.getAvatarForMessageNotifier(SessionTypeEnum.Team, message.getSessionId());
        } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            return provider.getAvatarForMessageNotifier(SessionTypeEnum.SUPER_TEAM, message.getSessionId());
        } else if (message.getSessionType() == SessionTypeEnum.Ysf) {
            return NimClient.getYsfProvider().getAvatarForMessageNotifier(SessionTypeEnum.Ysf, message.getFromAccount());
        } else if (message.getSessionType() == SessionTypeEnum.QChat) {
            return provider.getAvatarForMessageNotifier(SessionTypeEnum.QChat, message.getFromAccount());
        } else {
            return null;
        }
    }

    // 设置铃声、震动及呼吸灯的默认提醒方式
    private void applyAlertFlags(boolean isRing, boolean isVibrate, StatusBarNotificationConfig config, NotificationBuilder notificationBuilder) {
        boolean accessLedLight = hasLedLight(config);
        // Example: ledARGB 0xFF00FF00, ledOnMs 1000, ledOffMs 1500 means custom lights, so
        // defaults starts at 0 and setLights runs; if any of the three is unset, DEFAULT_LIGHTS is
        // used instead.
        int defaults = accessLedLight ? 0 : Notification.DEFAULT_LIGHTS;
        if (isVibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (isRing) {
            // A non-null sound string is used as a custom Uri; only a null string falls back to
            // the system default sound.
            if (config.notificationSound != null) {
                notificationBuilder.setSound(Uri.parse(config.notificationSound));
            } else {
                defaults |= Notification.DEFAULT_SOUND;
            }
        }

        notificationBuilder.setDefaults(defaults);

        if (accessLedLight) {
            applyLedSettings(notificationBuilder, config);
        }
    }

    private boolean hasLedLight(StatusBarNotificationConfig config) {
        // All three values must be set: a colour other than -1 and positive on and off times.
        return config.ledARGB != -1 && config.ledOnMs > 0 && config.ledOffMs > 0;
    }

    private void applyLedSettings(NotificationBuilder notificationBuilder, StatusBarNotificationConfig config) {
        notificationBuilder.setLights(config.ledARGB, config.ledOnMs, config.ledOffMs);
    }

    /**
     * 尝试读取消息发送者的头像；
     * 读取不到的情况下，返回应用程序默认的icon的bitmap
     */
    private Bitmap getLargeIcon(StatusBarNotificationConfig config, IMMessage message, Map<String, IMMessage> msgList) {
        Bitmap largeIcon = null;
        // With hideContent no avatar is looked up, so the app icon is shown instead of the
        // sender's picture.
        if (!config.hideContent) {
            largeIcon = getAvatar(message, msgList);
        }

        // if sender avatar not found, fall back to app's icon.
        if (largeIcon == null) {
            // A cached bitmap is reused without reloading the icon.
            if (cachedLargeIcon != null) {
                return cachedLargeIcon;
            } else {
                PackageManager pm = context.getPackageManager();
                Drawable drawable = context.getApplicationInfo().loadIcon(pm);
                if (drawable == null) {
                    return null;
                }

                if (drawable instanceof BitmapDrawable) {
                    cachedLargeIcon = ((BitmapDrawable) drawable).getBitmap();

                    return cachedLargeIcon;
                } else {
                    // Icons that are not bitmap drawables give no large icon and are not cached,
                    // so the load is repeated next time.
                    return null;
                }
            }
        } else {
            return largeIcon;
        }
    }
}
