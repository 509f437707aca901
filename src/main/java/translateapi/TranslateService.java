package translateapi;

import app.flags2.FlagSet;
import app.paging2.Result2;

import kotlin.coroutines.Continuation;

/**
 * The translation switch, as the chat input turns it on or off: app.translation.TranslationSource
 * implements it (switchTranslate hands on to its loadTranslation).
 */
public interface TranslateService {
    /**
     * Switches translation for the channel type (1 is IM) on or off; a suspend call answering a
     * Success with the server's FlagSet, or a Failure.
     */
    Object switchTranslate(int channelType, boolean enable, Continuation<? super Result2<FlagSet>> continuation);
}
