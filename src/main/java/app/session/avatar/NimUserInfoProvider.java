/*
 * Supplies NIM notification avatars, display names and user info from local account data, falling
 * back to a session's last message and to a default avatar. getUserInfo reads the current user's
 * profile or a cached user and wraps it in AccountUserInfo. On a miss, it launches
 * RemoteUserFetchCoroutine on the IO dispatcher in the app scope and still returns null. Both
 * notifier methods call getUserInfo first, so a miss both starts that fetch and sends them to
 * their last-message fallback.
 */
package app.session.avatar;

import analytics.params.LogHelper;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.concurrency.CoroutineScopes;
import app.text.StringDecoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Map;

import coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class NimUserInfoProvider implements UserInfoProvider {
    /**
     * A single shared instance; the class keeps no fields of its own.
     */
    public static final NimUserInfoProvider INSTANCE = new NimUserInfoProvider();

    @Override
    public final Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {
        Bitmap bitmap;
        // Only one-to-one sessions look up an avatar; every other session type goes straight to
        // the default drawable.
        if (SessionTypeEnum.P2P == sessionType) {
            UserInfo userInfo = getUserInfo(account);
            // The cast holds because getUserInfo in this class returns only AccountUserInfo or
            // null.
            String avatarUrl = userInfo != null ? ((AccountUserInfo) userInfo).getAvatar() : null;
            if (avatarUrl == null) {
                // With no known avatar, the URL is taken from the remote extension of the
                // session's last message, and only if the value under the key below is a String.
                MsgService msgService = NimHelper.INSTANCE.getService(MsgService.class);
                NIMMessage queryLastMessage = msgService != null ? msgService.queryLastMessage(account, sessionType) : null;
                if (queryLastMessage != null) {
                    Map<String, Object> remoteExtension = queryLastMessage.getRemoteExtension();
                    if (remoteExtension != null) {
                        Object obj = remoteExtension.get(StringDecoder.stripNoiseChars("ava$tar%_ur&l"));
                        if (obj instanceof String) {
                            avatarUrl = (String) obj;
                        } else {
                            avatarUrl = null;
                        }
                    }
                }
            }
            if (avatarUrl != null) {
                // A null result from getNotificationBitmapFromCache falls through to the default
                // avatar below.
                bitmap = NimUIKit.getImageLoaderKit().getNotificationBitmapFromCache(avatarUrl);
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            DatingApplication application = DatingApplication.instance;
            Resources resources = application.getResources();
            ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();
            Drawable drawable = ResourcesCompat.getDrawable(resources, R.mipmap.avatar_default, null);
            // If the default drawable is not a BitmapDrawable, the method returns null.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        return bitmap;
    }

    @Override
    public final String getDisplayNameForMessageNotifier(String account, String string2, SessionTypeEnum sessionTypeEnum) {
        String account2;
        UserInfo userInfo = getUserInfo(account);
        if (userInfo != null) {
            AccountUserInfo accountUserInfo = (AccountUserInfo) userInfo;
            String name = accountUserInfo.getName();
            // A null or empty name falls back to the account id, e.g. name "" with account "abc"
            // gives "abc".
            if (name == null || name.length() == 0) {
                account2 = accountUserInfo.getAccount();
            } else {
                account2 = accountUserInfo.getName();
            }
        } else {
            // With no local user, the push title stored in the last message's push payload is
            // used; if it is missing or not a String, null is returned.
            MsgService msgService = NimHelper.INSTANCE.getService(MsgService.class);
            account2 = null;
            NIMMessage queryLastMessage = msgService != null ? msgService.queryLastMessage(account, sessionTypeEnum) : null;
            if (queryLastMessage != null) {
                Map<String, Object> pushPayload = queryLastMessage.getPushPayload();
                if (pushPayload != null) {
                    Object obj = pushPayload.get(StringDecoder.stripNoiseChars("pus$hTi%tle"));
                    if (obj instanceof String) {
                        account2 = (String) obj;
                    }
                }
            }
        }
        return account2;
    }

    @Override
    public final String getDisplayTitleForMessageNotifier(IMMessage iMMessage) {
        // The title does not depend on the message: it is always stripNoiseChars applied to an
        // empty string.
        return StringDecoder.stripNoiseChars("");
    }

    @Override
    public final UserInfo getUserInfo(String account) {
        // A null account returns null without starting any fetch.
        if (account == null) {
            return null;
        }
        UserProperties currentUserInfo;
        // The current user's own profile comes from AccountRepository; any other account is looked
        // up in the UserRepository cache.
        if (LogHelper.matchesCurrent(AccountRepository.INSTANCE, account)) {
            currentUserInfo = AccountRepository.getCurrentUserInfo();
        } else {
            UserRepository.instance.getClass();
            currentUserInfo = UserRepository.getCachedUser(account);
        }
        AccountUserInfo accountUserInfo;
        if (currentUserInfo == null) {
            accountUserInfo = null;
        } else {
            String avatarUrl = currentUserInfo.getAvatarUrl();
            // A null avatar URL is replaced, so AccountUserInfo never receives a null avatar.
            accountUserInfo = new AccountUserInfo(account, currentUserInfo.getDisplayName(),
                    avatarUrl == null ? StringDecoder.stripNoiseChars("") : avatarUrl);
        }
        if (accountUserInfo == null) {
            // The fetch runs in the background and is not awaited, so this call still returns null
            // for the missed account.
            BuildersKt.launch$default(CoroutineScopes.appScope, Dispatchers.getIO(), null, new RemoteUserFetchCoroutine(account, null), 2);
        }
        return accountUserInfo;
    }
}
