/*
 * Fills AnchorFaceDetectionCallComponent's level card with the caller's profile. invokeSuspend has
 * two states: label 0 asks UserRepository.loadUserInfo for the caller id of the current CallState
 * and may suspend, and label 1 resumes with the loaded UserInfo. With a non-null profile it loads
 * the avatar, sets the nickname, sets the level view's visibility and loads the level icon. A null
 * profile leaves every view unchanged.
 */
package lorrirel;

import android.widget.ImageView;
import android.widget.TextView;

import app.account3.UserRepository;
import app.callstate.CallState;
import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.text.AppUtils;
import app.util3.LevelIconUtils;

import chat.beltevik.videocall.lib_commons.model.LevelConfig;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import java.util.List;

public final class UserInfoBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Resume state: 0 before loading, 1 after loadUserInfo has returned; other values throw
     * IllegalStateException.
     */
    public int label;
    public final AnchorFaceDetectionCallComponent holder;

    public UserInfoBinder(AnchorFaceDetectionCallComponent holder, kotlin.coroutines.Continuation<? super UserInfoBinder> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> parent) {
        UserInfoBinder binder = new UserInfoBinder(this.holder, (kotlin.coroutines.Continuation) parent);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) binder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UserInfoBinder) (Object) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AnchorFaceDetectionCallComponent anchorFaceDetectionCallComponent = this.holder;

        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj2);
        } else {
            kotlin.ResultKt.throwOnFailure(obj2);
            UserRepository ace = UserRepository.instance;
            CallState callState = anchorFaceDetectionCallComponent.callState;
            this.label = 1;
            // The label is set before the call so that a suspended load resumes in the label-1
            // branch. Without a CallState, the caller id passed is null.
            obj2 = UserRepository.loadUserInfo(ace, callState != null ? callState.callerId : null, null, this, 6);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // Both resume paths meet here with the load result in obj2. UserInfo is assignable to
        // UserProperties, so only UserProperties getters are used below.
        UserProperties userProperties = (UserInfo) obj2;
        if (userProperties != null) {
            androidx.fragment.app.FragmentActivity context = anchorFaceDetectionCallComponent.context;
            // The avatar is loaded only when both the activity and the avatar view exist; the
            // other fields are bound either way.
            if (context != null) {
                ImageView imageView = anchorFaceDetectionCallComponent.levelAvatarIv;
                if (imageView != null) {
                    kotlin.Lazy n = ImageLoader.DEFAULT_ROUND0;
                    ImageLoader.loadAvatar(context, imageView, userProperties.getAvatarUrl(), 0.0f, 0, 0, false, false, 248);
                }
            }

            TextView textView = anchorFaceDetectionCallComponent.levelNickNameTv;
            if (textView != null) {
                textView.setText(userProperties.getNickName());
            }

            ImageView imageView2 = anchorFaceDetectionCallComponent.levelIv;
            if (imageView2 != null) {
                boolean visible = true;
                // Negative levels hide the level view: level -1 hides it, and level 0 shows it.
                if (userProperties.getLevel() < 0) {
                    visible = false;
                }
                AppUtilsKt.setVisible(imageView2, visible);
            }
            List<LevelConfig> n2 = LevelIconUtils.anchorLevels;
            int level = userProperties.getLevel();
            boolean isAnchor = userProperties.isAnchor();
            // The icon is loaded for every profile, hidden or shown, with the level and anchor
            // flag read from it.
            LevelIconUtils.loadLevelIcon(level, anchorFaceDetectionCallComponent.levelIv, isAnchor);
        }

        // Unit is returned whether or not a profile was found.
        return kotlin.Unit.INSTANCE;
    }
}
