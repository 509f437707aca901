package app.status;

import java.lang.reflect.Method;
import java.util.Arrays;

import kii.oz_2;

/**
 * Coroutine body that calls method on receiver with args and discards the return value.
 */
public final class SuspendMethodCallD extends j6L.gh implements keN.j1_2 {
   public final Method method;
   public final Object receiver;
   public final Object[] args;

   public SuspendMethodCallD(Method method, Object receiver, Object[] args, j86.a7_2<? super SuspendMethodCallD> completion) {
      super(2, (j86.a7_2) completion);
      this.method = method;
      this.receiver = receiver;
      this.args = args;
   }

   @Override
   public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
      return (j86.a7_2<j21.kV>) (j86.a7_2) new SuspendMethodCallD(this.method, this.receiver, this.args, (j86.a7_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SuspendMethodCallD) (Object) this.create((oz_2) scope, (j86.a7_2) completion)).invokeSuspend(j21.kV.b5);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
         j21.fA.b5(result);
         Object[] source = this.args;
         // args must not be null; a null array fails at source.length.
         Object[] copy = Arrays.copyOf(source, source.length);
         this.method.invoke(this.receiver, copy);
         return j21.kV.b5;
      } catch (Throwable thrown) {
         // Any throwable, including the InvocationTargetException that wraps the target's own
         // exception, is rethrown as it is.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
