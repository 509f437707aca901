package app.profile3;

import android.widget.TextView;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import app.abtest.UnreadCountHolder;
import app.text.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Pushes refreshed values into the profile views. It reads both the raw response ($user) and the
 * merged this$0.userInfo, which may be null.
 */
public final class UserInfoUiUpdater extends j6L.gh implements keN.j1_2 {
    public final MeFragment this$0;
    public final UserInfo $user;

    public UserInfoUiUpdater(MeFragment meFragment, UserInfo userInfo, j86.a7_2<? super UserInfoUiUpdater> continuation) {
        super(2, (j86.a7_2) continuation);
        this.this$0 = meFragment;
        this.$user = userInfo;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new UserInfoUiUpdater(this.this$0, this.$user, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserInfoUiUpdater) (Object) create((kii.oz_2) obj, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        this.this$0.updateWithdrawInfo(this.this$0.userInfo);
        TextView textView = (TextView) this.this$0.anchorCoinsHolder.getValue();
        if (textView != null) {
            // Total specie comes from the response, not from the stored info.
            textView.setText(String.valueOf(this.$user.getTotalSpecie()));
        }
        TextView textView2 = this.this$0.getMoneyView();
        if (textView2 != null) {
            textView2.setText(AppUtils.stripNoiseChars("\u2248 ") + this.$user.getCash());
        }
        TextView textView3 = this.this$0.getNameView();
        if (textView3 != null) {
            UserProperties userProperties = this.this$0.userInfo;
            // The name comes from the merged stored info. A null userInfo clears the text.
            textView3.setText(userProperties != null ? userProperties.getNickName() : null);
        }
        this.this$0.updateMenuSubtitles();
        MutableStateFlow<Integer> unreadCount = UnreadCountHolder.unreadCount;
        // The free call card count from the response is published through unreadCount.
        unreadCount.setValue(new Integer(this.$user.getFreeCallCardNum()));
        // This runs last, after every view above has been set.
        this.this$0.loadUserInfo(false);
        return j21.kV.b5;
    }
}
