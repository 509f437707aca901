package app.camera.impl;

/**
 * Removes an observer adapter from the owner's observers.
 */
public final class StateDispatchTask implements Runnable {

   public final PurchaseTicketResponse owner;
   public final PurchaseTicketResponse.ObserverAdapter newTransformationState;

   public StateDispatchTask(
           PurchaseTicketResponse transformer,
           PurchaseTicketResponse.ObserverAdapter newTransformationState) {
      this.owner = transformer;
      this.newTransformationState = newTransformationState;
   }

   @Override
   public final void run() {
      // Only removes the adapter; unlike StateTransitionTask, nothing is registered in its place.
      this.owner.observers.removeObserver(newTransformationState);
   }
}
