/*
 * Holds the PK target anchor's nickname and avatar URL in two StringHolders. setTargetAnchor
 * writes both values and replaces a null field with a decoded default string. The getters return
 * that same default when a holder has no value, so they substitute it instead of passing on null.
 */
package app.liveroom;

import app.state3.StringHolder;
import chat.beltevik.videocall.lib_commons.model.live.PKTargetAnchorInfo;
import strings.StringDecoder;

public final class PkTargetViewModel extends androidx.lifecycle.ViewModel {
  public final StringHolder nickname = new StringHolder(null);
  public final StringHolder avatarUrl = new StringHolder(null);

  public final String getAvatarUrl() {
    String url = avatarUrl.getValue();
    return url == null ? StringDecoder.decode("") : url;
  }

  public final String getNickname() {
    String name = nickname.getValue();
    return name == null ? StringDecoder.decode("") : name;
  }

  /** The target anchor's avatar and nickname, under the names the PK controllers read them by. */
  public final String avatarUrl() {
    return getAvatarUrl();
  }

  public final String currentAvatarUrl() {
    return getAvatarUrl();
  }

  public final String currentNickname() {
    return getNickname();
  }

  public final void setTargetAnchor(PKTargetAnchorInfo target) {
    // A null target leaves both previous values in place.
    if (target == null) return;
    String targetNickname = target.getNickname();
    String name = targetNickname == null ? StringDecoder.decode("") : targetNickname;
    nickname.setValue(name);
    String targetAvatarUrl = target.getAvatarUrl();
    String url = targetAvatarUrl == null ? StringDecoder.decode("") : targetAvatarUrl;
    avatarUrl.setValue(url);
  }
}
