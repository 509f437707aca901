package app.payment2;

import java.util.HashMap;

/**
 * Subclasses supply release and getName. params is a shared raw map.
 */
public abstract class BasePaymentHandler {

   public final HashMap params = new HashMap<>();

   public abstract void release();

   public abstract String getName();
}
