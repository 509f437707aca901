package app.feedback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.util3.AppLogger;
import kotlin.coroutines.Continuation;
import app.handlers.LogFormat;
import app.profile2.UserDialogController;
import app.galvivia.FollowRelation;
import app.text.AppUtils;
import app.live.filter.UserInfoCardDialog;
import util.IdUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class UserCardDialogLauncher implements UserDialogController {
    @Override
    public void setLevel(int level) {
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Cal$lPa%yDi&alo'gHe(lpe)r");
        // setLevel only logs the level and stores nothing.
        LogFormat.logWithInt("upd$ate%Use&rCa'llT(ime) : ", new StringBuilder(), level, logger, tag);
    }

    @Override
    public Object fetchUserInfo(String uid, Continuation<? super UserInfo> continuation) {
        return UserRepository.fetchUser(UserRepository.Companion, uid, continuation);
    }

    @Override
    public void showDialog(FragmentActivity activity, String uid, boolean fromPk, boolean fromMessage) {
        // No card is shown for the user's own uid.
        if (!IdUtils.isSelf(AccountRepository.Companion, uid)) {
            String fragmentTag = AppUtils.stripNoiseChars("Use$rIn%foC&ard'Dia(log)Fra*gme+nt");
            FragmentManager manager = null;
            if (activity != null) {
                manager = activity.getSupportFragmentManager();
            }
            // A null activity makes this a no-op.
            if (manager != null) {
                androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(manager);
                // An existing fragment with this tag gets no new arguments, so it keeps the uid
                // and flags it was first created with.
                Fragment dialogFragment = manager.findFragmentByTag(fragmentTag);
                if (dialogFragment != null) {
                    transaction.kt(dialogFragment);
                } else {
                    // The entrance is always LiveRoom; fromPk and fromMessage travel only as
                    // separate flags.
                    FollowRelation entrance = FollowRelation.LiveRoom;
                    dialogFragment = new UserInfoCardDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString(AppUtils.stripNoiseChars("tar$get%_ui&d"), uid);
                    bundle.putSerializable(AppUtils.stripNoiseChars("ext$ra_%ent&ran'ce"), entrance);
                    bundle.putBoolean(AppUtils.stripNoiseChars("ext$ra_%fro&m_p'k"), fromPk);
                    bundle.putBoolean(AppUtils.stripNoiseChars("ext$ra_%fro&m_m'ess(age"), fromMessage);
                    dialogFragment.setArguments(bundle);
                    transaction.cY(0, dialogFragment, fragmentTag, 1);
                }
                transaction.eG(true, true);
            }
        }
    }

}
