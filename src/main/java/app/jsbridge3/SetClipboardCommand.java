/*
 * Copies text from a bridge request to the Android primary clipboard through the context's
 * ClipboardManager. If the text is missing or not a string, the reply is an error map with code
 * 20001 that names the key. Any exception during the copy gives the same code with the exception's
 * message. A successful copy returns null instead of a result map, and the call never suspends.
 */
package app.jsbridge3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.game4.Logger;
import app.text.StringDecoder;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class SetClipboardCommand implements JsCommand {

  public final String tag;
  /**
   * The context is used only to look up the clipboard system service.
   */
  public final Context context;

  public SetClipboardCommand(final Context context) {
    this.context = context;

    this.tag = SetClipboardCommand.class.getSimpleName();
  }

  @Override
  public String name() {
    return StringDecoder.decode("set$Cli%pbo&ard");
  }

  @Override
  public Object execute(final Map<?, ?> parameters, final Continuation<? super Map<?, ?>> cont) {
    Logger.INSTANCE.d(tag, LogPacketHelper.concatWithMap("bf987f0415", parameters));

    try {
      final String key = StringDecoder.decode("tex$t");
      final String value;
      final Object tmp = parameters != null ? parameters.get(key) : null;
      // A non-string value, e.g. a number, is treated the same as a missing one.
      if (tmp instanceof String) {
        value = (String) tmp;
      } else {
        value = null;
      }
      final String str = value;
      // Only null is rejected; an empty string passes and is copied.
      if (null == str) {
        final Pair[] pairs = {
          new Pair(StringDecoder.decode("cod$e"), 20001),
          new Pair(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
          new Pair(
            StringDecoder.decode("msg"),
            StringDecoder.decode("Mis$sin%g p&ara'met(er )\"") + key + StringDecoder.decode("\".")
          ),
          new Pair(StringDecoder.decode("dat$a"), (Object) kotlin.collections.MapsKt.emptyMap()),
        };

        return (Object) MapsKt.mapOf(pairs);
      }

      String keyObj = StringDecoder.decode("cli$pbo%ard");
      // If getSystemService returns null, setPrimaryClip throws NullPointerException, which the
      // catch turns into the error map.
      final ClipboardManager obj = (ClipboardManager) context.getSystemService(keyObj);
      keyObj = StringDecoder.decode("Cop$ied% Te&xt");
      // The first argument is the ClipData label shown with the clip; the copied content is str.
      final ClipData clip = ClipData.newPlainText(keyObj, str);
      obj.setPrimaryClip(clip);

      return null;
    } catch (final Exception e) {
      final Pair[] pairs = {
        new Pair(StringDecoder.decode("cod$e"), 20001),
        new Pair(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
        new Pair(StringDecoder.decode("msg"), e.getMessage()),
        new Pair(StringDecoder.decode("dat$a"), (Object) kotlin.collections.MapsKt.emptyMap()),
      };

      return (Object) MapsKt.mapOf(pairs);
    }
  }
}
