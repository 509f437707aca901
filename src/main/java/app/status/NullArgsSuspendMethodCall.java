/*
 * Coroutine block that makes one reflective call, method.invoke(receiver, args), and completes
 * with Unit without ever suspending. create makes a fresh instance with the same method, receiver
 * and args for each start, and invoke runs it at once. A null args array counts as no arguments.
 */
package app.status;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

public final class NullArgsSuspendMethodCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final Method method;
   public final Object receiver;
   public final Object[] args;

   /**
    * receiver may be null when method is static, since Method.invoke ignores the target for static
    * methods.
    */
   public NullArgsSuspendMethodCall(Method method, Object receiver, Object[] args, kotlin.coroutines.Continuation<? super NullArgsSuspendMethodCall> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.method = method;
      this.receiver = receiver;
      this.args = args;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NullArgsSuspendMethodCall(this.method, this.receiver, this.args, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope must be a CoroutineScope or the cast throws ClassCastException. The block then
      // runs once with Unit as its input.
      return ((NullArgsSuspendMethodCall) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if a failed Result was passed in, so the method is never invoked after a
         // failure.
         kotlin.ResultKt.throwOnFailure(result);
         Object[] source = this.args;
         if (source == null) {
            // With null args the method is called with zero arguments; a method that takes
            // parameters then throws IllegalArgumentException.
            source = new Object[0];
         }

         // A shallow copy, so the array handed to Method.invoke is never this.args itself while
         // the elements stay shared.
         Object[] copy = Arrays.copyOf(source, source.length);
         this.method.invoke(this.receiver, copy);
         return kotlin.Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Reflection errors, including InvocationTargetException wrapping the target's own
         // exception, propagate as they are and are not unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The RuntimeException return type exists only so callers can write throw sneakyThrow(...)
      // and the compiler sees the branch end.
      throw (T) thrown;
   }
}
