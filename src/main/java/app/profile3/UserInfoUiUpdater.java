/*
 * Main-thread step run by UserInfoRefresher after fresh user data has been merged. It updates the
 * withdraw info and the name from the page's merged userInfo, and shows total specie and cash from
 * the response user. It then refreshes the menu subtitles, publishes the free call card count to
 * the shared UnreadCountHolder flow, and finally calls loadUserInfo(false). There are no
 * suspension points, so one invokeSuspend call completes it.
 */
package app.profile3;

import android.widget.TextView;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import app.abtest.UnreadCountHolder;
import app.text.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserInfoUiUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MeFragment this$0;
    public final UserInfo $user;

    public UserInfoUiUpdater(MeFragment meFragment, UserInfo userInfo, kotlin.coroutines.Continuation<? super UserInfoUiUpdater> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = meFragment;
        this.$user = userInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserInfoUiUpdater(this.this$0, this.$user, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserInfoUiUpdater) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.updateWithdrawInfo(this.this$0.userInfo);
        // Each of these views may be absent, and each is null-checked, so a missing view skips
        // only its own text.
        TextView textView = this.this$0.anchorCoinsHolder.getValue();
        if (textView != null) {
            textView.setText(String.valueOf(this.$user.getTotalSpecie()));
        }
        TextView textView2 = this.this$0.getMoneyView();
        if (textView2 != null) {
            textView2.setText(AppUtils.stripNoiseChars("\u2248 ") + this.$user.getCash());
        }
        TextView textView3 = this.this$0.getNameView();
        if (textView3 != null) {
            UserProperties userProperties = this.this$0.userInfo;
            // When no account was stored, the merged userInfo is null and the name text is
            // cleared.
            textView3.setText(userProperties != null ? userProperties.getNickName() : null);
        }
        this.this$0.updateMenuSubtitles();
        MutableStateFlow<Integer> unreadCount = UnreadCountHolder.unreadCount;
        // Setting a StateFlow notifies its collectors, but a value equal to the current one is not
        // emitted again.
        unreadCount.setValue(new Integer(this.$user.getFreeCallCardNum()));
        // loadUserInfo(false) runs last, after every view above already shows the new data.
        this.this$0.loadUserInfo(false);
        return kotlin.Unit.INSTANCE;
    }
}
