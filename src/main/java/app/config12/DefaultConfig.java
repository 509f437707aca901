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

   /** DEFAULT_VALUE, under the name the web handler reads before its order transaction report. */
   public static final int DEFAULT_CODE = DEFAULT_VALUE;

   /** DEFAULT_VALUE, under the name the MTP no-SDK handler reads before its web payment report. */
   public static final int state = DEFAULT_VALUE;
}
