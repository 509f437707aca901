package app.bridge4;

import app.bridge.SessionRepository;
import app.bridge.handlers.CloseWebHandler;
import app.bridge.handlers.DeleteAccountHandler;
import app.bridge.handlers.GetTokenHandler;
import app.bridge.handlers.GetUserInfoHandler;
import app.bridge.handlers.OpenCheckoutHandler;
import app.bridge.handlers.OpenRechargeHandler;
import app.bridge.handlers.OpenUrlHandler;
import app.bridge.handlers.SetNavBarHandler;
import app.bridge.handlers.ShareHandler;
import app.bridge.handlers.SubmitFeedbackHandler;
import app.bridge.handlers.UploadImageHandler;
import app.bridge.handlers.UploadPdfHandler;
import app.bridge.handlers.UploadVideoHandler;
import app.events2.EventPayload;
import app.fee.FeeSubmitRequest;
import app.result2.CommandRequest;
import app.result2.CommandResult;
import app.result2.TaskRecord;
import app.document.UploadPdfRequest;
import app.share.ShareRequest;
import app.text.StringDecoder;
import app.text.UploadImageRequest;
import com.beltevik.lib.js_bridge.biz.model.BaseCommandResponse;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Runs the page's bridge commands against the provider (the web screen's SessionRepository): reads
 * each command's arguments from params, answers 20001 naming the first one that is missing or
 * empty, and otherwise hands the call to the provider's method for that command. The upload
 * commands suspend in the provider; the continuation the handler passes goes on to it.
 */
public final class CommandDispatcher implements CommandExecutor {
    private final SessionRepository provider;

    public CommandDispatcher(SessionRepository provider) {
        this.provider = provider;
    }

    @Override
    public Object invoke(String command, Map<String, ?> params,
                         Continuation<? super CommandResult<? extends BaseCommandResponse>> continuation) {
        Map ext = (Map) get(params, StringDecoder.decode("ext"));
        if (OpenUrlHandler.NAME.equals(command)) {
            String url = text(params, StringDecoder.decode("url"));
            if (url.length() == 0) {
                return missing(StringDecoder.decode("url"));
            }
            return provider.saveUser(new CommandRequest(url, ext));
        }
        if (UploadImageHandler.NAME.equals(command)) {
            String type = text(params, StringDecoder.decode("typ$e"));
            if (type.length() == 0) {
                return missing(StringDecoder.decode("typ$e"));
            }
            return provider.verifyPhone(new UploadImageRequest(type, ext), (ContinuationImpl) continuation);
        }
        if (UploadVideoHandler.NAME.equals(command)) {
            String type = text(params, StringDecoder.decode("typ$e"));
            if (type.length() == 0) {
                return missing(StringDecoder.decode("typ$e"));
            }
            return provider.refreshToken(new EventPayload(ext), (ContinuationImpl) continuation);
        }
        if (UploadPdfHandler.NAME.equals(command)) {
            return provider.requestCode(new UploadPdfRequest(ext), (ContinuationImpl) continuation);
        }
        if (SetNavBarHandler.NAME.equals(command)) {
            Object visibleValue = get(params, StringDecoder.decode("vis$ibl%e"));
            // Only a whole number counts; a missing one is -1 and is refused like an empty text.
            int visible = visibleValue instanceof Number ? ((Number) visibleValue).intValue() : -1;
            if (visible == -1) {
                return missing(StringDecoder.decode("vis$ibl%e"));
            }
            return provider.loadSession(new TaskRecord(
                    text(params, StringDecoder.decode("bac$kgr%oun&dCo'lor")), ext, visible,
                    text(params, StringDecoder.decode("tit$le")),
                    text(params, StringDecoder.decode("tit$leC%olo&r"))));
        }
        if (ShareHandler.NAME.equals(command)) {
            String[] keys = {StringDecoder.decode("tit$le"), StringDecoder.decode("con$ten%t"),
                    StringDecoder.decode("img$Url"), StringDecoder.decode("lin$k")};
            String[] values = new String[keys.length];
            for (int i = 0; i < keys.length; i++) {
                values[i] = text(params, keys[i]);
                if (values[i].length() == 0) {
                    return missing(keys[i]);
                }
            }
            return provider.bindAccount(new ShareRequest(values[0], values[1], values[2], values[3], ext));
        }
        if (SubmitFeedbackHandler.NAME.equals(command)) {
            String id = text(params, StringDecoder.decode("fee$dba%ckI&d"));
            if (id.length() == 0) {
                return missing(StringDecoder.decode("fee$dba%ckI&d"));
            }
            return provider.updateProfile(new FeeSubmitRequest(id, ext));
        }
        if (GetUserInfoHandler.NAME.equals(command)) {
            return provider.getUserInfo();
        }
        if (DeleteAccountHandler.NAME.equals(command)) {
            return provider.clearSession();
        }
        if (CloseWebHandler.NAME.equals(command)) {
            return provider.getSessionState();
        }
        if (OpenRechargeHandler.NAME.equals(command)) {
            return provider.observeSession();
        }
        if (GetTokenHandler.NAME.equals(command)) {
            return provider.getToken();
        }
        if (OpenCheckoutHandler.NAME.equals(command)) {
            return provider.logout();
        }
        return new CommandResult<BaseCommandResponse>(20000,
                StringDecoder.decode("The$ bu%sin&ess' si(de )doe*s n+ot ,imp-lem.ent/ th0e i1nte2rfa3ce 4fun5cti6ona7lit8y."),
                null);
    }

    private static Object get(Map<String, ?> params, String key) {
        return params != null ? params.get(key) : null;
    }

    /** The text under key, empty when it is missing. */
    private static String text(Map<String, ?> params, String key) {
        String value = (String) get(params, key);
        return value != null ? value : StringDecoder.decode("");
    }

    private static CommandResult<BaseCommandResponse> missing(String key) {
        return new CommandResult<BaseCommandResponse>(20001,
                StringDecoder.decode("Mis$sin%g p&ara'met(er )\"") + key + StringDecoder.decode("\"."), null);
    }
}
