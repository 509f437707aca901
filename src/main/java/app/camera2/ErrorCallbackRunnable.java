/*
 * Carries one error report (code, message and cause) and delivers it to the wrapper's delegate
 * when run, so the report can be handed to an executor or thread instead of raised in place.
 */
package app.camera2;

public final class ErrorCallbackRunnable implements Runnable {
   public final MicGiftPopupComponents.VideoSavedCallbackWrapper callback;
   public final int errorCode;
   public final String errorMessage;
   public final Throwable cause;

   public ErrorCallbackRunnable(MicGiftPopupComponents.VideoSavedCallbackWrapper callback, int errorCode, String errorMessage, Throwable cause) {
      this.callback = callback;
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
      this.cause = cause;
   }

   @Override
   public final void run() {
      this.callback.delegate.onError(this.errorCode, this.errorMessage, this.cause);
   }
}
