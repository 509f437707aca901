/*
 * Coroutine body that rebuilds the span registry from two sources: the files in the configured
 * cache directory and the segment rows in the download database. Each file or row becomes a
 * CacheSpan that is handed to the registry. A file that yields no span is deleted, and a row that
 * yields none is removed from the database. At the end it opens CacheManager.ready, which releases
 * callers blocked in obtainEntry or deleteEntry. create builds a new instance for each run, and
 * invoke runs it.
 */
package app.cache2;

import app.text.AppUtils;

import app.services.AppServices;

import app.util2.FileUtil;

import app.download.db.FileSpanKey;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;

public final class CacheRestore extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
      // Arity 2 matches the two-argument invoke.
      return (Continuation<Unit>) (Continuation) new CacheRestore(2, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((CacheRestore) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   // Rebuilds the span index from the cache directory and the database, then releases waiters.
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (CacheManager.config == null) {
         String message = AppUtils.stripNoiseChars("Ple$ase% co&nfi'g C(ach)eMa*nag+er ,fir-st!.!!");
         throw new IllegalStateException(message);
      }
      SpanCacheRegistry registry = SpanCacheRegistry.INSTANCE;
      File[] files = CacheManager.config.cacheDir.listFiles();
      // If the directory cannot be listed, the database pass is skipped as well, but the gate
      // below still opens.
      if (files != null) {
         for (File file : files) {
            CacheSpan span = CacheSpan.Factory.fromFile(file);
            if (span != null) {
               registry.invoke(span);
            } else {
               FileUtil.deleteFileFully(AppServices.getContext(), file);
            }
         }
         // A failing database read is printed and ignored, so the gate still opens with whatever
         // spans were registered before the failure.
         try {
            Iterable all = CacheManager.database.segmentStore().getAll();
            if (all != null) {
               for (FileSpanKey entry : (Iterable<FileSpanKey>) all) {
                  CacheSpan span = CacheSpan.Factory.fromDownloadSpan(entry);
                  if (span != null) {
                     registry.invoke(span);
                     continue;
                  }
                  CacheManager.database.segmentStore().delete(entry);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      CacheManager.ready.open();
      return Unit.INSTANCE;
   }

   public CacheRestore(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
