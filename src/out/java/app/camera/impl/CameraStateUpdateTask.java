package app.camera.impl;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.concurrent.Future;

import concurrency.TaskExecutor;
import executor.ExecutorProvider;
import functions.StateFunction;
import futures.AsyncFunctionAdapter;
import futures.ChainFuture;
import futures.FutureUtils;
import futures.TransformFuture;
import resolvers.CompletionResolver;
import streamflow.StreamFlowCallback;
import streamflow.StreamStartFunction;

/**
 * Delivers a camera state result to the observer of an active adapter.
 */
public final class CameraStateUpdateTask implements Runnable {

   public final PurchaseTicketResponse.ObserverAdapter owner;
   public final PurchaseTicketResponse.Result updateResult;

   public CameraStateUpdateTask(
           PurchaseTicketResponse.ObserverAdapter owner,
           PurchaseTicketResponse.Result updateResult) {
      this.owner = owner;
      this.updateResult = updateResult;
   }

   @Override
   public final void run() {
      PurchaseTicketResponse.ObserverAdapter owner = this.owner;
      // Results queued before the adapter was deactivated are dropped here instead of reaching the
      // observer.
      if (!owner.active.get()) {
         // The adapter is no longer active.
         return;
      }
      PurchaseTicketResponse.Result result = this.updateResult;
      Throwable error = result.error;
      HandleFunGameResultRequest target = owner.observer;
      if (error == null) {
         if (error != null) {
            throw new IllegalStateException("Result contains an error. Does not contain a value.");
         }
         androidx.camera.view.cx streamObserver = (androidx.camera.view.cx) target;
         CallScene.State cameraState = (CallScene.State) result.value;
         // Only closing, closed, releasing and released take the stop branch. Of the rest, only
         // OPENING, OPEN and PENDING_OPEN start a flow, and cY stops a second start.
         if (cameraState != CallScene.State.CLOSING && cameraState != CallScene.State.CLOSED
                 && cameraState != CallScene.State.RELEASING && cameraState != CallScene.State.RELEASED) {
            // Start the stream flow once the camera is opening or open.
            if ((cameraState == CallScene.State.OPENING || cameraState == CallScene.State.OPEN
                    || cameraState == CallScene.State.PENDING_OPEN) && !streamObserver.cY) {
               streamObserver.b5(PreviewView.bQ.IDLE);
               ArrayList list = new ArrayList<>();
               CameraDetails cameraInfo;
               // The chain runs the completion future, then StreamStartFunction, then
               // StateFunction, all on the default executor. The last future is kept in bs so it
               // can be cancelled later.
               ChainFuture future = ChainFuture.from(androidx.concurrent.futures.cx.b5(
                       new CompletionResolver(streamObserver, 1, cameraInfo = streamObserver.b5, list)));
               StreamStartFunction startFunction = new StreamStartFunction(streamObserver);
               TaskExecutor executor = ExecutorProvider.defaultExecutor();
               TransformFuture started = FutureUtils.transformAsync(future, startFunction, executor);
               StateFunction stateFunction = new StateFunction(streamObserver, 1);
               TaskExecutor transformExecutor = ExecutorProvider.defaultExecutor();
               FutureUtils.addCallback(
                       streamObserver.bs = FutureUtils.transformAsync(started, new AsyncFunctionAdapter(stateFunction), transformExecutor),
                       new StreamFlowCallback(streamObserver, list, cameraInfo),
                       ExecutorProvider.defaultExecutor());
               // cY is set as soon as the chain is wired, before any future completes, so a
               // repeated open state does not start another flow.
               streamObserver.cY = true;
            }
         } else {
            // The camera is closing or released: stop a running stream flow.
            streamObserver.b5(PreviewView.bQ.IDLE);
            // cancel(false) does not interrupt work already running; bs is cleared so the same
            // future is not cancelled twice.
            if (streamObserver.cY) {
               streamObserver.cY = false;
               Future flowFuture = streamObserver.bs;
               if (flowFuture != null) {
                  flowFuture.cancel(false);
                  streamObserver.bs = null;
               }
            }
         }
      } else {
         // An error result cancels any pending flow future and puts the view back to IDLE.
         androidx.camera.view.cx streamObserver = (androidx.camera.view.cx) target;
         Future flowFuture = streamObserver.bs;
         if (flowFuture != null) {
            flowFuture.cancel(false);
            streamObserver.bs = null;
         }
         streamObserver.b5(PreviewView.bQ.IDLE);
      }
   }
}
