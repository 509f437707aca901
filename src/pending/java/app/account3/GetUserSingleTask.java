package app.account3;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import keN.j1_2;

import kii.oz_2;

/**
 * Fetches one user through UserInfoCache.fetchUser and returns it as UserBasicInfo, or null on
 * failure.
 */
public final class GetUserSingleTask extends j6L.gh implements j1_2 {
    public int label;
    public final String uid;

    public GetUserSingleTask(String uid, j86.a7_2<? super GetUserSingleTask> completion) {
        super(2, (j86.a7_2) completion);
        this.uid = uid;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        Object fetched;
        switch (this.label) {
            case 0:
                j21.fA.b5(result);
                this.label = 1;
                fetched = UserInfoCache.fetchUser(UserInfoCache.instance, this.uid, this);
                if (fetched == suspended) {
                    return suspended;
                }
                break;
            case 1:
                j21.fA.b5(result);
                fetched = ((j21.e8_2) result).aM();
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        UserBasicInfo info = null;
        // A failure result yields null, and nothing is cached.
        UserInfo user = (UserInfo) (fetched instanceof j21.e8_2.cx ? null : fetched);
        if (user != null) {
            info = UserBasicInfo.Companion.fromEntry(user);
            // The entry is keyed by the uid the returned user carries, not by this.uid.
            UserInfoCache.userCache.put(user.getUid(), info);
        }
        return info;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new GetUserSingleTask(this.uid, (j86.a7_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetUserSingleTask) (Object) this.create((oz_2) p1, (j86.a7_2) p2)).invokeSuspend(j21.kV.b5);
    }
}
