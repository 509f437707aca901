package app.payment2;

import java.util.HashMap;

/**
 * Subclasses supply release and getName. params is a shared raw map.
 */
public abstract class BasePaymentHandler {

   public final HashMap params = new HashMap<>();

   /** {@link #params}, under the name the tran SDK's handler lookups read it by (the same map). */
   public final HashMap handlers = params;

   /** {@link #params}, under the name the session adapter looks up a tran type's service by. */
   public final HashMap services = params;

   public abstract void release();

   public abstract String getName();
}
