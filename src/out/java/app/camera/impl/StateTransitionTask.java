package app.camera.impl;

/**
 * Removes the old observer adapter and registers the new one.
 */
public final class StateTransitionTask implements Runnable {

   public final PurchaseTicketResponse owner;
   public final PurchaseTicketResponse.ObserverAdapter oldState;
   public final PurchaseTicketResponse.ObserverAdapter newState;

   public StateTransitionTask(
           PurchaseTicketResponse owner,
           PurchaseTicketResponse.ObserverAdapter oldState,
           PurchaseTicketResponse.ObserverAdapter newState) {
      this.owner = owner;
      this.oldState = oldState;
      this.newState = newState;
   }

   @Override
   public final void run() {
      PurchaseTicketResponse transformer = this.owner;
      // Removing before adding means that if oldState and newState are the same adapter, it ends
      // up registered rather than removed.
      transformer.observers.removeObserver(oldState);
      transformer.observers.addObserver(newState);
   }
}
