/*
 * Runs an OpenGL ES render loop on its own thread behind a TextureView. The view acts as its own
 * SurfaceTextureListener. It starts one GLRenderThread when the first texture arrives. After that,
 * it hands new textures and sizes to that thread as queued tasks instead of touching EGL itself.
 * The thread owns the EGL core and window surface, runs all queued events before each frame, draws
 * through the GLRenderer and swaps buffers. setRenderer must be called before the texture becomes
 * available, and the render mode is copied into the thread only when the thread is built.
 */
package com.beltevik.lib.game.engine

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.os.SystemClock
import android.util.Log
import android.view.TextureView
import app.gl.egl.EglCore
import app.gl.egl.EglSurfaceBase
import app.gl.egl.EglWindowSurface
import app.engine.CallbackQueue
import app.engine.PendingRunnable
import app.engine.SurfaceResizeTask
import app.engine.SurfaceSizeTask
import app.chatroom.DispatchTask
import text.StringDecoder
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class GLTextureView2 @JvmOverloads constructor(context: Context) : TextureView(context), TextureView.SurfaceTextureListener{

    companion object {
        const val RENDER_MODE_WHEN_DIRTY = 0
        /** 0: the marker the surface resize task reads before resizing (GUESS 0: no value is shown, as the tree's other such markers). */
        const val needPrint = 0
    }


    var renderThread:GLRenderThread?=null

    private val  TAG=StringDecoder.decode("GLT\$ext%ure&Vie'w2")

    private var renderer: GLRenderer? = null

    /**
     * Copied into GLRenderThread.threadRenderMode only when the thread is built, so a later
     * setRenderMode does not change a thread that is already running.
     */
    private var renderMode = RENDER_MODE_WHEN_DIRTY

    /**
     * Written from the listener callbacks and read by the render thread before each draw, which is
     * why it is atomic; the thread skips drawing while it is false.
     */
    private var surfaceAvailable = AtomicBoolean()

    /**
     * Locks on the view so reads of renderThread do not interleave with another queueEvent. With
     * no thread yet, the event is logged and dropped, not kept for later. Offering does not notify
     * the thread's lock, so in mode 0 the task runs only after wakeRenderLoop.
     */
    fun queueEvent(runnable: Runnable, persistent: Boolean) {
        synchronized(this) {
            val thread = renderThread
            if (thread != null) {
                thread.eventQueue.queue.offer(PendingRunnable(runnable, persistent))
            } else {
                Log.i(TAG, StringDecoder.decode("GLE\$STh%rea&d i's n(ull"))
            }
        }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        Log.i(TAG, StringDecoder.decode("onS\$urf%ace&Tex'tur(eAv)ail*abl+e"))
        // A renderer is a precondition: reaching this callback before setRenderer throws instead
        // of starting a thread.
        if (this.renderer == null) {
            throw RuntimeException(StringDecoder.decode("onS\$urf%ace&Tex'tur(eAv)ail*abl+e m,Ren-der. is/ nu0ll"))
        } else {
            this.surfaceAvailable.set(true)
            if (renderer != null) {
                //    如果未创建
                if (renderThread == null) {
                    // For the first texture, the thread is started and then stored. The resize
                    // task below reaches it through renderThread, so this assignment must come
                    // before that queueEvent.
                    val thread = GLRenderThread(texture, renderer!!)
                    thread.threadRenderMode = this.renderMode
                    thread.onStarted = { }
                    thread.start()
                    renderThread = thread
                }else{
                    // Later textures reuse the running thread; the texture and renderer go to it
                    // as a one-shot task instead of a new thread being built.
                    queueEvent(DispatchTask(this, 1, texture, renderer!!), false)
                }
                // Non-persistent, so a filterEventQueue pass that runs before it would drop it.
                queueEvent(SurfaceResizeTask(renderer!!, width, height), false)
            }
        }
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        Log.i(TAG, StringDecoder.decode("onS\$urf%ace&Tex'tur(eDe)str*oye+d"))
        this.surfaceAvailable.set(false)
        // Returning false tells TextureView not to release the SurfaceTexture itself;
        // releaseResources on the thread is where it is released.
        return false
    }

    /**
     * Goes straight to the thread's queue without the view lock; before the first texture there is
     * no thread, so the new size is ignored.
     */
    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        val thread = renderThread
        if (thread != null) {
            val resizeTask = SurfaceSizeTask(thread, width, height)
            thread.eventQueue.queue.offer(PendingRunnable(resizeTask, false))
        }
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {

    }

    fun setRenderer(renderer: GLRenderer) {
        this.renderer = renderer
    }

    /**
     * Only 0 and 1 are accepted. 0 makes the thread wait on its lock after running events, and 1
     * draws on every pass.
     */
    fun setRenderMode(mode: Int) {
        if (mode != 0 && mode != 1) {
            throw IllegalArgumentException(StringDecoder.decode("Inv\$ali%d r&end'er (mod)e: ") + mode)
        } else {
            this.renderMode = mode
        }
    }


    inner class GLRenderThread(var surfaceTexture: SurfaceTexture?, @JvmField var  renderer: GLRenderer?) : Thread(){

        private val TAG=StringDecoder.decode("GLE\$STh%rea&d")
        /** [TAG], the thread's log tag, as the pause/exit task logs under it. */
        @JvmField val tag: String = TAG
        val eventQueue:CallbackQueue
        /**
         * Defaults to 1 until the view overwrites it before start().
         */
        var threadRenderMode: Int = 1
        /**
         * While true, the loop stops drawing and waits on lock, the same as mode 0.
         */
        @JvmField var paused:Boolean=false
        var onStarted:((Boolean) -> Unit)? = null
        private var eglCore: EglCore? = null
        var eglSurface:EglWindowSurface?= null

        /** [surfaceTexture], the surface the thread is to draw on, under the name the social game's rebind step clears it by. */
        var pendingSurface: SurfaceTexture?
            get() = surfaceTexture
            set(value) { surfaceTexture = value }
        init{
            val queue = CallbackQueue()
            this.eventQueue = queue
        }

        /**
         * Wakes a loop blocked in lock.wait(). The loop then runs queued events and, if it is
         * still paused or in mode 0, waits again.
         */
        fun wakeRenderLoop() {
            val monitor = this.lock

            synchronized(monitor) {
                monitor.notifyAll()
            }
            Log.i(TAG, StringDecoder.decode("rel\$eas%eLo&ck"))
        }

        /**
         * An existing EglCore is kept, so a second call only builds a new window surface on the
         * current surfaceTexture. Any exception, including one from create(), is logged and
         * becomes false.
         */
        fun initEgl(): Boolean {
            return try {
                if(eglCore == null)
                    eglCore = EglCore()
                val surface = EglWindowSurface(eglCore?:return  false, surfaceTexture)
                surface.create()
                eglSurface = surface
                true
            } catch (e: Exception) {
                Log.e(TAG, StringDecoder.decode("ini\$t e%rro&r ") + e.localizedMessage)
                false
            }
        }

        // Keeps only the queued events that are marked as persistent.
        fun filterEventQueue() {
            val queue = eventQueue
            synchronized(queue.queue) {
                val pending = queue.queue
                // The old queue is replaced rather than cleared, and its persistent events are
                // re-offered in their original order. For example, non-persistent A, persistent B
                // and non-persistent C leave only B.
                queue.queue = ConcurrentLinkedQueue()
                for (event in pending) {
                    if (event.persistent) {
                        queue.queue.offer(event)
                    }
                }
            }
        }

        fun releaseResources() {
            // Releases the texture and EGL core, marks the surface handle EGL_NO_SURFACE, then
            // drops every reference, so initEgl would have to build everything again.
            surfaceTexture?.release()
            eglCore?.release()
            eglSurface?.surface = EGL14.EGL_NO_SURFACE
            eglSurface    = null
            eglCore       = null
            surfaceTexture = null
            renderer      = null
        }

        override fun run() {
            Log.i(TAG, StringDecoder.decode("sta\$rt %run&."))

            // If setup fails, resources are released, onStarted gets false and the loop never
            // runs.
            val initialized = this.initEgl()
            if (initialized) {
                this.onStarted?.invoke(true)

                while (running) {
                    val eventQueue = this.eventQueue
                    // Every pending event runs before drawing, so a surface or size task queued
                    // earlier takes effect in the same pass.
                    while (!eventQueue.queue.isEmpty()) {
                        eventQueue.queue.poll()?.task?.run()
                    }
                    // Draws only when not paused and not in mode 0; otherwise control falls
                    // through to the lock wait.
                    if (!this.paused && this.threadRenderMode != 0) {
                        if (this@GLTextureView2.surfaceAvailable.get()) {
                            this.renderer?.onDrawFrame()
                            this.eglSurface?.let {
                                val surface = it.surface
                                // A failed swap is only logged, and the loop keeps going.
                                if (!EGL14.eglSwapBuffers(it.core.display, surface)) {
                                    Log.d(EglSurfaceBase.TAG, StringDecoder.decode("WAR\$NIN%G: &swa'pBu(ffe)rs(*) f+ail,ed"))
                                }
                            }
                            SystemClock.sleep(max(0L, frameIntervalMs - System.currentTimeMillis()))
                        }
                        continue
                    }

                    // Blocks until wakeRenderLoop notifies. An interrupt is printed, and the loop
                    // then re-checks running.
                    synchronized(this.lock) {
                        try {
                            lock.wait()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                    continue
                }

                Log.i(TAG, StringDecoder.decode("end\$ ru%n."))
                return
            } else {
                releaseResources()
                Log.e(TAG, StringDecoder.decode("ini\$t e%rro&r r'etu(rn"))
                this.onStarted?.invoke(false)
            }
        }
        val frameIntervalMs =16

        val lock =Object()
        /**
         * Checked once per pass. Setting it false ends run after the current pass, and nothing is
         * released on that path.
         */
        @JvmField var running = true

    }

    /**
     * Within GLTextureView2 only onDrawFrame is called, once per drawn frame on the render thread.
     */
    interface GLRenderer {
        fun onDestroy()
        fun onPause()
        fun onResume()
        fun onSurfaceCreated()
        fun onSurfaceChanged(width:Int,height:Int)
        fun onDrawFrame()
    }
}
