/*
 * Runs a set of child actions as one group and reduces their outcomes to a Boolean. run gives
 * every child one CountDownGate sized to the child count, starts each child, waits on the gate,
 * then stores computeResult(). A SingleAction executes inline and arrives at the gate itself. A
 * GroupChild posts its NotifyAction to another queue, and that action arrives after it executes
 * there.
 */
package app.task2;

import app.codec.api.NamedTask;
import app.lifecycle3.CallBizInfo;
import app.text.StringDecoder;
import app.time.CountDownGate;
import pay.api.PayMarker;

import java.util.Vector;

public abstract class ActionGroup implements NamedTask, PayMarker {

  public final Vector<ChildAction> children;
  public final String name;
  /**
   * Null until a run over a non-empty group completes.
   */
  public Boolean result;

  public ActionGroup(String name) {
    this.children = new Vector<>();
    this.name = name;
  }

  public abstract Boolean computeResult();

  /**
   * Synchronized, so two concurrent runs cannot swap each other's gates.
   */
  @Override
  public final synchronized void run() {
    if (children.isEmpty()) return;
    CountDownGate gate = new CountDownGate(children.size());
    // Every child gets the gate before any child starts, so a child that finishes at once already
    // has it.
    for (int i = 0; i < children.size(); i++) {
      children.get(i).gate = gate;
    }
    for (int i = 0; i < children.size(); i++) {
      children.get(i).run();
    }
    try {
      // A failed wait is ignored, and the result is computed anyway.
      gate.awaitRelease();
    } catch (Exception ignored) {}
    result = computeResult();
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Object getResult() {
    return result;
  }

  public static abstract class ChildAction implements NamedTask, PayMarker {

    public CountDownGate gate;
  }

  public static abstract class SingleAction extends ChildAction {

    public abstract void execute();

    @Override
    public final void run() {
      execute();
      gate.arrive(this);
    }
  }

  public static final class GroupChild extends ChildAction {

    public NotifyAction action;
    public final CallBizInfo taskQueue;

    public GroupChild(CallBizInfo taskQueue) {
      this.taskQueue = taskQueue;
    }

    /**
     * The action must be set before run; it carries the gate to the other queue and arrives once
     * it has executed there.
     */
    @Override
    public final void run() {
      action.gate = gate;
      taskQueue.post(action);
    }

    @Override
    public final String getName() {
      return action == null ? StringDecoder.decode("") : action.getName();
    }

    @Override
    public final Object getResult() {
      return action == null ? null : action.getResult();
    }
  }
}
