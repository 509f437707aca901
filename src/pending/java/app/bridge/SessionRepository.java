package app.bridge;

import app.events2.EventPayload;
import app.fee.FeeSubmitRequest;
import app.result2.CommandRequest;
import app.result2.CommandResult;
import app.result2.TaskRecord;
import app.document.UploadPdfRequest;
import app.share.ShareRequest;
import app.text.UploadImageRequest;

/**
 * Most operations return a CommandResult directly; only the three taking a j6L.u_2 return Object.
 */
public interface SessionRepository {
    CommandResult bindAccount(ShareRequest req);

    CommandResult clearSession();

    CommandResult getSessionState();

    CommandResult getToken();

    CommandResult getUserInfo();

    CommandResult loadSession(TaskRecord record);

    CommandResult logout();

    CommandResult observeSession();

    /**
     * Returns Object rather than CommandResult, so callers must check the result's type.
     */
    Object refreshToken(EventPayload params, kotlin.coroutines.jvm.internal.ContinuationImpl c);

    Object requestCode(UploadPdfRequest login, kotlin.coroutines.jvm.internal.ContinuationImpl c);

    CommandResult saveUser(CommandRequest user);

    CommandResult updateProfile(FeeSubmitRequest request);

    Object verifyPhone(UploadImageRequest req, kotlin.coroutines.jvm.internal.ContinuationImpl c);
}
