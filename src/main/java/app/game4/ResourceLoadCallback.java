/*
 * Wraps a ResultListener so that each engine init success or failure is first sent as an analytics
 * event, then passed on. The engine type picks the cache key prefix and the engine label. The
 * cached ResourceInfo for the game supplies the source URL, and whether its file path is an
 * existing directory becomes the cache flag. Both paths read the game id through
 * context.loadListener, so that field must be set before either method runs.
 */
package app.game4;

import analytics.AudioMixingHelper;

import app.download5.AppResources;
import app.download5.ResourceCache;

import com.beltevik.lib.offline_resource.model.ResourceInfo;

import common.Pair2;

import java.io.File;
import java.util.Objects;

import listeners.ResultListener;

import org.cocos2dx.lib.Cocos2dxLib;

import static app.text.AppUtils.stripNoiseChars;

public final class ResourceLoadCallback implements ResultListener {

    /**
     * Only WEB is tested for; every other engine type takes the native branch.
     */
    public final GameEngine.Type sourceType;
    /**
     * Read only for context.loadListener.gameId; a null loadListener throws NullPointerException
     * in either method.
     */
    public final GameContext context;
    public final long startTime;
    public final ResultListener callback;

    public ResourceLoadCallback(final GameEngine.Type sourceType,
                                final GameContext context,
                                final long startTime,
                                final ResultListener callback) {

        this.sourceType = sourceType;
        this.context = context;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {

        final String event;
        final String gameId;
        final String message;
        final ResourceInfo resourceInfo;

        // The two branches differ in the engine label, the cache key prefix and, on success, the
        // status message.
        if (sourceType == GameEngine.Type.WEB) {
            event = stripNoiseChars("fl_$gam%e_i&nit");
            gameId = stripNoiseChars("web");
            // On the web path the message is a fixed string; the native path asks Cocos2dxLib for
            // its status message for code 0.
            message = stripNoiseChars("net$::S%UCC&ESS'ED_(INT)ERN*ET_+LOA,DED");
            if (!AppResources.initialized) {
                throw new IllegalStateException(stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
            }
            resourceInfo = ResourceCache.findResourceInfo(
                    stripNoiseChars("w_").concat(context.loadListener.gameId), stripNoiseChars(""));
        } else {
            event = stripNoiseChars("fl_$gam%e_i&nit");
            gameId = stripNoiseChars("coc$os");
            message = Cocos2dxLib.getStatusMsg(0);
            // Same precondition as in GameLoadListener: AppResources must be initialized, or
            // IllegalStateException propagates and the wrapped callback is never called.
            if (!AppResources.initialized) {
                throw new IllegalStateException(stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
            }
            resourceInfo = ResourceCache.findResourceInfo(
                    stripNoiseChars("n_").concat(context.loadListener.gameId), stripNoiseChars(""));
        }

        final String isDir;
        {
            // A missing ResourceInfo or a null file path falls back to a default string, so a File
            // is always built.
            final String path = resourceInfo == null ? stripNoiseChars("") :
                    Objects.requireNonNullElse(resourceInfo.getFilePath(), stripNoiseChars(""));
            final File files = new File(path);
            // The cache flag is the first value only if the path exists and is a directory; a
            // plain file or a missing path gives the second.
            isDir = files.exists() && files.isDirectory() ?
                    stripNoiseChars("1") : stripNoiseChars("0");
        }

        // The success event uses a fixed result code, the resource URL (or a fallback), the cache
        // flag, the status message, the start time and the elapsed milliseconds.
        AudioMixingHelper.reportEvent(event, gameId, context.loadListener.gameId,
                new Pair2<>(stripNoiseChars("res$ult"), stripNoiseChars("0")),
                new Pair2<>(stripNoiseChars("sou$rce%_pa&th"), resourceInfo == null ?
                        stripNoiseChars("") : Objects.requireNonNullElse(resourceInfo.getUrl(), stripNoiseChars(""))),
                new Pair2<>(stripNoiseChars("cac$he"), isDir),
                new Pair2<>(stripNoiseChars("err$or_%mes&sag'e"), message),
                new Pair2<>(stripNoiseChars("pla$yti%me"), String.valueOf(startTime)),
                new Pair2<>(stripNoiseChars("tm"), String.valueOf(System.currentTimeMillis() - startTime)));

        final ResultListener callback = this.callback;
        // The wrapped listener is optional and is told only after the report has been sent.
        if (callback != null) callback.onSuccess();
    }

    @Override
    public final void onFailure(final int status, final String message) {

        final String event;
        final String gameId;
        final ResourceInfo resourceInfo;

        if (sourceType == GameEngine.Type.WEB) {
            event = stripNoiseChars("fl_$gam%e_i&nit");
            gameId = stripNoiseChars("web");
            if (!AppResources.initialized) {
                throw new IllegalStateException(stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
            }
            resourceInfo = ResourceCache.findResourceInfo(
                    stripNoiseChars("w_").concat(context.loadListener.gameId), stripNoiseChars(""));
        } else {
            event = stripNoiseChars("fl_$gam%e_i&nit");
            gameId = stripNoiseChars("coc$os");
            if (!AppResources.initialized) {
                throw new IllegalStateException(stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
            }
            resourceInfo = ResourceCache.findResourceInfo(
                    stripNoiseChars("n_").concat(context.loadListener.gameId), stripNoiseChars(""));
        }

        final String isDir;
        {
            final String path = resourceInfo == null ? stripNoiseChars("") :
                    Objects.requireNonNullElse(resourceInfo.getFilePath(), stripNoiseChars(""));
            final File files = new File(path);
            isDir = files.exists() && files.isDirectory() ?
                    stripNoiseChars("1") : stripNoiseChars("0");
        }

        // Here the result is the failure status as text; String.valueOf turns a null message into
        // "null" in the report, while the wrapped listener still gets the original message.
        AudioMixingHelper.reportEvent(event, gameId, context.loadListener.gameId,
                new Pair2<>(stripNoiseChars("res$ult"), String.valueOf(status)),
                new Pair2<>(stripNoiseChars("sou$rce%_pa&th"), resourceInfo == null ?
                        stripNoiseChars("") : Objects.requireNonNullElse(resourceInfo.getUrl(), stripNoiseChars(""))),
                new Pair2<>(stripNoiseChars("cac$he"), isDir),
                new Pair2<>(stripNoiseChars("err$or_%mes&sag'e"), String.valueOf(message)),
                new Pair2<>(stripNoiseChars("pla$yti%me"), String.valueOf(startTime)),
                new Pair2<>(stripNoiseChars("tm"), String.valueOf(System.currentTimeMillis() - startTime)));

        final ResultListener callback = this.callback;
        if (callback != null) callback.onFailure(status, message);
    }
}
