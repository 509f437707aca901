package app.main2;

import androidx.lifecycle.MutableLiveData;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.MatchBaseInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import app.abtest.FollowRepository;
import app.text.AppUtils;

import java.util.HashSet;
import java.util.List;

/**
 * liveData holds the match info set by GetMatchInfoJob, and userList holds the users set by
 * LoadUserListJob.
 */
public final class MatchInfoViewModel extends MainThreadViewModel<MatchBaseInfo> {
  public final androidx.lifecycle.MutableLiveData<List<UserInfo>> userList = new androidx.lifecycle.MutableLiveData<>();

  /** Loads the match info (GetMatchInfoJob) in this view model's scope, as the fake-match screen asks. */
  public final void onLoadMatch() {
    coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new GetMatchInfoJob(this, null), 3);
  }

  /** Loads the user list (LoadUserListJob) in this view model's scope. */
  public final void onLoadList() {
    coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new LoadUserListJob(this, null), 3);
  }

  /** The users this screen has followed, so each follow goes to the next one. */
  private final HashSet<String> followedUids = new HashSet<>();

  /**
   * Follows a user of the fake-match list (the card's follow button). GUESS: the screen passes no
   * position, so it follows the first listed user not followed yet (the cards come in list order),
   * with the match tab's follow scene.
   */
  public final void onFollow() {
    List<UserInfo> users = userList.getValue();
    if (users == null) {
      return;
    }
    for (UserInfo user : users) {
      String uid = user.getUid();
      if (uid != null && followedUids.add(uid)) {
        FollowRepository.follow(uid, AppUtils.stripNoiseChars("mat$ch_%tab"));
        return;
      }
    }
  }
}
