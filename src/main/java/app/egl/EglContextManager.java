/*
 * Owns one EGL context plus a small offscreen surface, and does all EGL setup and teardown through
 * a task queue started in the constructor. initialize hands a PrepareTask to that queue. The task
 * opens the display, tries a GLES3 context, falls back to GLES2, then builds a 16x16 pbuffer
 * through the render target. release hands over a ReleaseTask and then shuts the queue down. When
 * a SharedEglContext is given, the new context joins its share group, and a reference count kept
 * under SharedEglContext.LOCK decides which releasing manager also tears the shared one down.
 */
package app.egl;

import analytics.params.FormatHelper;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.util.ArrayMap;
import android.util.Log;

import app.egl.surface.EglRenderTarget;
import app.lifecycle3.CallBizInfo;
import app.lifecycle3.TaskQueue;
import app.log.Logger;
import app.task.AbsBlockingTask;
import app.task2.BlockingAction;
import app.text.AppUtils;

import pay.api.PayMarker;

/**
 * Manages the EGL context.
 */
public final class EglContextManager implements PayMarker {

    /**
     * Started in the constructor, then shut down and set to null by release, so a manager has one
     * setup-and-teardown cycle.
     */
    public TaskQueue thread;
    public SharedEglContext sharedContext;
    public EglRenderTarget renderTarget = new EglRenderTarget();
    /**
     * Stays null until PrepareTask builds it. PrepareTask builds only when it is null, so a second
     * initialize keeps the first context, and ReleaseTask tears down only when it is set.
     */
    public EglCore core = null;

    public EglContextManager(String name) {
        thread = new TaskQueue(name);
        thread.start();
    }

    /**
     * Releases the EGL state on the worker thread, then shuts the thread down.
     * <p>
     * This is safe to call without initialize.
     */
    public final void release() {
        ReleaseTask task = new ReleaseTask(this);
        BlockingAction action = new BlockingAction(
                AppUtils.stripNoiseChars("Egl$Rel%eas&eBl'ock(ing)Act*ion"), thread, task, false);
        // The teardown task runs through the same queue that ran the setup, and it is handed over
        // before that queue is shut down on the next line.
        action.run();
        thread.shutdown();
        thread = null;
    }

    /**
     * Makes our EGL context and surface current. Returns false if there is no surface.
     */
    public final boolean makeCurrent() {
        return renderTarget.makeCurrent();
    }

    /**
     * Prepares EGL.
     * <p>
     * Runs on the worker thread and shares the context of {@code sharedContext} when one is given.
     * Returns whether the surface could be created.
     */
    public final boolean initialize(SharedEglContext sharedContext) {
        EglCore sharedCore = null;
        if (sharedContext != null) {
            // The count is raised and the shared core read under the same lock ReleaseTask uses,
            // so the shared manager cannot be torn down between the two steps. Each call with a
            // non-null argument adds one reference, which one ReleaseTask run later removes.
            synchronized (SharedEglContext.LOCK) {
                sharedContext.refCount.incrementAndGet();
                // If the shared manager has no core, sharedCore stays null and the new context is
                // created without sharing.
                sharedCore = sharedContext.thread.core;
            }
        }
        this.sharedContext = sharedContext;

        final PrepareTask task = new PrepareTask(this, sharedCore);
        final BlockingAction action = new BlockingAction(
                AppUtils.stripNoiseChars("Egl$Pre%par&eBl'ock(ing)Act*ion"), thread, task, false);
        action.run();
        // This field is read right after run() returns. It is still true when an earlier
        // initialize had already built the core, because the task then skips surface creation.
        return task.success;
    }

    public static final class ReleaseTask implements AbsBlockingTask, PayMarker {

        public final EglContextManager manager;

        public ReleaseTask(EglContextManager manager) {
            this.manager = manager;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Egl$Rel%eas&eRu'nna(ble");
        }

        @Override
        public final void run() {
            // The context is unbound and the surface destroyed before terminate releases the
            // display, because those handles belong to that display.
            if (manager.core != null) {
                manager.core.makeNoCurrent();
                manager.renderTarget.release();
                manager.core.terminate();
                manager.core = null;
                manager.renderTarget = null;
            }
            SharedEglContext sharedContext = manager.sharedContext;
            if (sharedContext != null) {
                // Drop our reference; the last user tears the shared context down.
                synchronized (SharedEglContext.LOCK) {
                    sharedContext.refCount.decrementAndGet();
                    // Example: two managers share, so the count is 2. The first release leaves 1.
                    // The second reaches 0, releases the shared manager and clears the singleton,
                    // so the next getInstance builds a fresh one.
                    if (sharedContext.refCount.get() <= 0) {
                        sharedContext.thread.release();
                        SharedEglContext.instance = null;
                    }
                }
                manager.sharedContext = null;
            }
        }

        @Override
        public final Object getResult() {
            return null;
        }
    }

    public static final class PrepareTask implements AbsBlockingTask, PayMarker {

        public final EglContextManager manager;
        public final EglCore sharedCore;
        /**
         * Starts as true, so a run that finds an existing core reports success; otherwise it takes
         * the result of createSurface.
         */
        public boolean success = true;

        public PrepareTask(EglContextManager manager, EglCore sharedCore) {
            this.manager = manager;
            this.sharedCore = sharedCore;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Egl$Pre%par&eRu'nna(ble");
        }

        @Override
        public final void run() {
            // Full setup happens only once per manager; a later run only repeats the logging
            // below.
            if (manager.core == null) {
                EGLContext sharedEglHandle = null;
                if (sharedCore != null) {
                    sharedEglHandle = sharedCore.context;
                }
                EglCore core = new EglCore();
                EGLDisplay display = core.display = EGL14.EGL_NO_DISPLAY;
                core.context = EGL14.EGL_NO_CONTEXT;
                core.config = null;

                if (display != EGL14.EGL_NO_DISPLAY) {
                    throw new RuntimeException(AppUtils.stripNoiseChars("EGL$ al%rea&dy 'set( up"));
                }

                if (sharedEglHandle == null) {
                    // eglCreateContext expects EGL_NO_CONTEXT, not null, to create a context with
                    // no sharing.
                    sharedEglHandle = EGL14.EGL_NO_CONTEXT;
                }

                display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
                core.display = display;
                if (display == EGL14.EGL_NO_DISPLAY) {
                    throw new RuntimeException(AppUtils.stripNoiseChars("una$ble% to& ge't E(GL1)4 d*isp+lay"));
                }

                int[] version = new int[2];
                // eglInitialize writes the major version into slot 0 and the minor version into
                // slot 1 of the same array.
                if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                    core.display = null;
                    throw new RuntimeException(AppUtils.stripNoiseChars("una$ble% to& in'iti(ali)ze *EGL+14"));
                }

                // Try to get a GLES3 context before we try GLES2.
                EGLConfig config = core.chooseConfig(3);
                // A failed GLES3 attempt is not fatal. The config and context are stored only when
                // eglGetError reports success; otherwise core.context stays EGL_NO_CONTEXT and the
                // GLES2 branch below runs.
                if (config != null) {
                    int[] contextAttrs = {
                            EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                            EGL14.EGL_NONE
                    };
                    EGLContext context = EGL14.eglCreateContext(core.display, config, sharedEglHandle, contextAttrs, 0);
                    if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                        core.config = config;
                        core.context = context;
                        core.glVersion = 3;
                    }
                }

                if (core.context == EGL14.EGL_NO_CONTEXT) {
                    // Try GLES2.
                    config = core.chooseConfig(2);
                    // Here a missing config ends setup with an exception, and checkError below
                    // throws if context creation reports an EGL error.
                    if (config == null) {
                        throw new RuntimeException(AppUtils.stripNoiseChars("Una$ble% to& fi'nd (a s)uit*abl+e E,GLC-onf.ig"));
                    }
                    EGLContext context;

                    int[] contextAttrs = {
                            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                            EGL14.EGL_NONE
                    };
                    context = EGL14.eglCreateContext(core.display, config, sharedEglHandle, contextAttrs, 0);
                    EglCore.checkError(AppUtils.stripNoiseChars("egl$Cre%ate&Con'tex(t"));

                    core.config = config;
                    core.context = context;
                    core.glVersion = 2;
                }

                // Confirm with query.
                int[] values = new int[1];
                EGL14.eglQueryContext(core.display, core.context, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
                // The queried client version replaces the 3 or 2 set above, so glVersion holds
                // what the driver actually created.
                core.glVersion = values[0];
                Log.d(AppUtils.stripNoiseChars("MGl$Uti%l"), AppUtils.stripNoiseChars("EGL$Con%tex&t c'rea(ted), c*lie+nt ,ver-sio.n ") + values[0]);
                manager.core = core;
                manager.renderTarget = new EglRenderTarget();
                // A fresh render target has no native surface, so this makes a 16x16 pbuffer. Its
                // result becomes the task's success value.
                success = manager.renderTarget.createSurface(core, 16, 16);
            }
            // Log the negotiated client version.
            String code = AppUtils.stripNoiseChars("ope$n_g%l_v&ers'ion");
            ArrayMap<String, String> params = new ArrayMap<>();
            // Reads manager.core, which was set either just above or by an earlier run, e.g. a
            // GLES3 context is stored as the string "3".
            params.put(AppUtils.stripNoiseChars("ext$0"), String.valueOf(manager.core.glVersion));
            String tag = AppUtils.stripNoiseChars("Sta$tis%tic&sMa'nag(er");
            StringBuilder builder = new StringBuilder();
            Logger.log(tag,
                    builder.append(FormatHelper.begin("lis$ten%er &== 'nul(l, )los*t: ", builder)
                    .append(AppUtils.stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='")).append(code).append('\'')
                    .append(AppUtils.stripNoiseChars(", m$Par%ams&=")).append(params)
                    .append(AppUtils.stripNoiseChars(", m$Pri%ori&ty=")).append(0)
                    .append(AppUtils.stripNoiseChars(", m$Per%cen&t=")).append(100).append('}').toString()).toString());
        }

        @Override
        public final Object getResult() {
            // Returns the success flag boxed; initialize reads the field directly instead.
            return success;
        }
    }
}
