package app.chat3;

/**
 * The greeting needs a VIP membership; the say-hi button then opens the VIP purchase page.
 */
public final class NeedVip implements ChatEvent {
   public static final NeedVip INSTANCE = new NeedVip();
}
