package app.game4;

import android.content.Context;
import android.widget.FrameLayout;

import app.engine.GameEngineCallback;
import app.engine.GameRenderer;
import app.engine.GameSession;
import app.engine.H5GameHost;
import app.jsbridge4.JsBridge;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import kotlin.jvm.internal.Ref;

import listeners.ResultListener;

import org.cocos2dx.lib.Cocos2dxLib;

/** The game engines a game starts on, as the engine start callback (ResourceLoadCallback) tells them apart. */
public final class GameEngine {
    private GameEngine() {
    }

    /** WEB: an H5 game in a web view (resources under "w_" + game id); COCOS: a Cocos2d-x game (under "n_" + game id). */
    public enum Type {
        WEB,
        COCOS
    }

    /**
     * Starts game (its session id: the page of a web game, the package folder of a Cocos game) on
     * the engine of type and hands back its view. A web game's host loads its page at once; a Cocos
     * game runs in a game session over a GL view whose renderer starts the engine when the view's
     * surface is there, and the engine's status goes to the session's engine callback. Either way
     * the start's outcome reaches callback through ResourceLoadCallback, which reports it first.
     */
    public static GameView start(Context context, Type type, GameContext game, long startTime, ResultListener callback) {
        ResourceLoadCallback started = new ResourceLoadCallback(type, game, startTime, callback);
        if (type == Type.WEB) {
            return new H5GameHost(context, game, startTime, started);
        }
        GameSession session = new GameSession();
        session.setContext(context);
        session.setGameId(game.loadListener.gameId);
        session.setLastPlayTime(startTime);
        Cocos2dxGLSurfaceView view = new Cocos2dxGLSurfaceView(context);
        GameEngineCallback engineCallback = new GameEngineCallback(new Ref.BooleanRef(), session, startTime, view, 0, started);
        view.setEngineEnabled(true);
        view.setStatusListener(engineCallback);
        GameRenderer renderer = new GameRenderer();
        renderer.setSurfaceView(view);
        renderer.setPackagePath(game.sessionId);
        renderer.setStartListener(engineCallback::onStatus);
        view.renderer2 = renderer;
        session.glSurfaceView = view;
        session.callbackBridge = new JsBridge(context, game, view);
        FrameLayout container = new FrameLayout(context);
        container.addView(view);
        session.setContainerLayout(container);
        // The renderer starts only an engine being prepared; one still being torn down it waits for.
        if (Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.IDLE) {
            Cocos2dxLib.setEngineState(Cocos2dxLib.b5.PREPARE);
        }
        return session;
    }
}
