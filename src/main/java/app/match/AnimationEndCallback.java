/*
 * Whatever boolean it receives, onResult launches a new AnimationEndCoroutine for the host in the
 * scope that ChatHelperUtils.getLifecycleScope returns, which defers the scan-view and dismissal
 * work by 200 ms.
 */
package app.match;

import app.call4.ResultCallback;
import unnamed.ChatHelperUtils;
import coroutines.CoroutineLauncher;

public final class AnimationEndCallback implements ResultCallback {

  public final MatchScanFragment host;

  public AnimationEndCallback(MatchScanFragment host) { this.host = host; }

  @Override
  public void onResult(boolean value) {
    MatchScanFragment host = this.host;
    CoroutineLauncher.launch(ChatHelperUtils.getLifecycleScope(host), null, null,
                             new AnimationEndCoroutine(host, null), 3);
  }
}
