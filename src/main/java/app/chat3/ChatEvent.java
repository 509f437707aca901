/*
 * Declares the event type and two stateless singleton events, loading and success, for screen
 * progress.
 */
package app.chat3;

/**
 * 通过 {@link ChatScreenViewModel} 的事件流发出的事件。
 */
public interface ChatEvent {
   /** 正在加载。 */
   final class LoadingEvent implements ChatEvent {
      public static final LoadingEvent INSTANCE = new LoadingEvent();
   }

   /** 成功完成事件。 */
   final class SuccessEvent implements ChatEvent {
      public static final SuccessEvent INSTANCE = new SuccessEvent();
   }
}
