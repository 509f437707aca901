package chat.beltevik.videocall.act;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a screen's countdown runs when it reaches zero. */
public interface CountDownFinishAction extends Function0<Unit> {
}
