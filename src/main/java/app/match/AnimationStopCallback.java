/*
 * Ignores the boolean it receives and launches AnimationStopCoroutine for the host in the scope
 * that ChatHelperUtils.getLifecycleScope gives, so the scan view is handled and scanning dismissed
 * after 200 ms.
 */
package app.match;

import app.call4.ResultCallback;
import unnamed.ChatHelperUtils;
import coroutines.CoroutineLauncher;

public final class AnimationStopCallback implements ResultCallback {

  public final MatchScanFragment host;

  public AnimationStopCallback(MatchScanFragment host) { this.host = host; }

  @Override
  public void onResult(boolean value) {
    MatchScanFragment host = this.host;
    CoroutineLauncher.launch(ChatHelperUtils.getLifecycleScope(host), null, null,
                             new AnimationStopCoroutine(host, null), 3);
  }
}
