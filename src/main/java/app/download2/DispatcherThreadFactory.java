/*
 * Thread factory for the download dispatcher: each call wraps the runnable in a new, unstarted
 * thread with one fixed name, so all dispatcher threads share that name.
 */
package app.download2;

import java.util.concurrent.ThreadFactory;

import util.Require;

public final class DispatcherThreadFactory implements ThreadFactory {
   public static final DispatcherThreadFactory INSTANCE = new DispatcherThreadFactory();
   /** INSTANCE under the name the download scopes read. */
   public static final DispatcherThreadFactory threadFactory = INSTANCE;

   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, Require.decodeString("dow$nlo%ad-&bt-\'thr(ead)-di*spa+tch,er"));
   }
}
