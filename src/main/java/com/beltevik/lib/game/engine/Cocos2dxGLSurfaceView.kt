package com.beltevik.lib.game.engine

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import app.engine.GameRenderer
import kotlinx.coroutines.CoroutineScope
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.coroutines.Continuation

/**
 * The GL view a Cocos2dx game draws into. Its GL thread drives [renderer2] (the game engine's
 * renderer): surface creation and size, one frame per draw, pause and resume. The view attached
 * last is the engine's current view ([CurrentView.current], [currentView]); engine status goes to
 * [statusListener].
 */
class Cocos2dxGLSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GLSurfaceView(context, attrs) {

    /** Receives the engine's start status, its errors and its release. */
    interface StatusListener {
        fun onReleased()
        fun onStatus(i: Int)
        fun onEngineError(category: String, message: String, stack: String)
    }

    /** The engine view attached last. */
    object CurrentView {
        @JvmField
        var current: Cocos2dxGLSurfaceView? = null

        @JvmStatic
        fun getCurrent(): Cocos2dxGLSurfaceView? = current
    }

    /**
     * Runs after the engine behind [old] was torn down on its detach: tells its listener the
     * engine is released when the native release succeeded ([ok]).
     */
    class DetachLambda(
        private val old: Cocos2dxGLSurfaceView,
        private val ok: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            if (ok) {
                old.statusListener?.onReleased()
            }
        }
    }

    /** The game engine's renderer, driven from this view's GL thread once set. */
    @JvmField
    var renderer2: GameRenderer? = null

    /** The GLSurfaceView renderer that hands the GL thread's calls on to [renderer2]. */
    @JvmField
    var renderer: Renderer? = null

    var statusListener: StatusListener? = null

    /** The engine runs in this view (set when a game is started in it). */
    var engineEnabled: Boolean = false

    /** Tear the engine down when the view leaves its window. */
    var destroyOnDetach: Boolean = false

    init {
        setEGLContextClientVersion(2)
        val forwarding = object : Renderer {
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
                renderer2?.onSurfaceCreated()
            }

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
                renderer2?.onSurfaceChanged(width, height)
            }

            override fun onDrawFrame(gl: GL10?) {
                renderer2?.onDrawFrame()
            }
        }
        renderer = forwarding
        setRenderer(forwarding)
        renderMode = RENDERMODE_CONTINUOUSLY
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CurrentView.current = this
        currentView = this
    }

    override fun onDetachedFromWindow() {
        if (destroyOnDetach) {
            queueEvent { renderer2?.onDestroy() }
        }
        super.onDetachedFromWindow()
    }

    /** Runs [runnable] on the GL thread, between frames. */
    fun runOnGlThread(runnable: Runnable) {
        queueEvent(runnable)
    }

    /** [runOnGlThread] under the short name the game session's focus release calls. */
    fun n(runnable: Runnable) = runOnGlThread(runnable)

    /** Restarts the GL thread and the engine after a pause. */
    fun resumeEngine() {
        onResume()
        queueEvent { renderer2?.onResume() }
    }

    /** Stops being the engine's view and lets go of the engine. */
    fun clear() {
        if (CurrentView.current === this) {
            CurrentView.current = null
        }
        if (currentView === this) {
            currentView = null
        }
        statusListener = null
        renderer2 = null
    }

    companion object {
        /** The engine view attached last; cleared when the engine is released. */
        @JvmField
        var currentView: Cocos2dxGLSurfaceView? = null
    }
}
