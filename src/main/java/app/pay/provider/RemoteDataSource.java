/*
 * Suspending contract for the remote audio-template calls, in the Kotlin suspend calling
 * convention where each method takes the caller's continuation as its last argument.
 */
package app.pay.provider;

import app.paging2.Result2;

import audio.AnchorAudioTemplateRecord;

import java.util.ArrayList;
import java.util.List;

// ============================================================================
// DATA SOURCE INTERFACE (Data Access Layer)
// ============================================================================

public interface RemoteDataSource {
    Object sendMessages(String uid, ArrayList messages, kotlin.coroutines.Continuation continuation);

    /**
     * Resolves to a Result2 holding the template records for the given uid.
     */
    Object fetchItemList(String uid, kotlin.coroutines.Continuation<? super Result2<? extends List<AnchorAudioTemplateRecord>>> continuation);
}
