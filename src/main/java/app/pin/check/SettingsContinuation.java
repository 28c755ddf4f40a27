/*
 * Continuation for StateCollector.awaitAndEmit: on resume it keeps the result, marks label, and
 * calls awaitAndEmit again with null and itself.
 */
package app.pin.check;

import R6.j0_2;

import app.filecopy.OtherSettings;
import app.shopping.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
  public final StateCollector action;
  public OtherSettings currentState;
  public int label;
  public Object result;
  public j0_2 stateFlow;

  public SettingsContinuation(StateCollector stateCollector, Continuation continuation) {
    super(continuation);
    this.action = stateCollector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so label 1 becomes
    // 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return this.action.awaitAndEmit(null, this);
  }
}
