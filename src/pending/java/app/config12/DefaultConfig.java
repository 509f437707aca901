package app.config12;

import app.pay6.PayUtils;

public final class DefaultConfig extends PayUtils {

   /**
    * Set in a static block, so callers read it at run time instead of inlining it.
    */
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
