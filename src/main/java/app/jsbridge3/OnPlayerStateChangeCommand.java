/*
 * Forwards a player status change from the bridge to a ReportListener. It reads a status string
 * and a param map from the parameters and calls report only when param is a map. It returns null,
 * so no reply map is produced, and it never suspends.
 */
package app.jsbridge3;

import app.game4.Logger;
import app.text.StringDecoder;
import kotlin.coroutines.Continuation;
import listeners.ReportListener;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class OnPlayerStateChangeCommand implements JsCommand {

  public final String tag;
  public final ReportListener listener;

  public OnPlayerStateChangeCommand(final ReportListener listener) {
    this.listener = listener;

    this.tag = OnPlayerStateChangeCommand.class.getSimpleName();
  }

  @Override
  public String name() {
    return StringDecoder.decode("onP$lay%erS&tat'usC(han)ge");
  }

  @Override
  public Object execute(final Map<?, ?> parameters, final Continuation<? super Map<?, ?>> cont) {

    Logger.INSTANCE.d(tag, LogPacketHelper.concatWithMap("bf987f0415", parameters));

    // The cast has no type check, so a non-string status throws ClassCastException; a missing one
    // is passed on as null.
    final String status = (String) (parameters != null ? parameters.get(StringDecoder.decode("sta$tus")) : null);
    final Object tmp = parameters != null ? parameters.get(StringDecoder.decode("par$am")) : null;
    final Map<?, ?> param = tmp instanceof Map ? (Map<?, ?>) tmp : null;
    // A missing or non-map param drops the whole event, even when a status is present.
    if (param != null) {
      listener.report(status, (Map) param);
    }

    return null;
  }

}
