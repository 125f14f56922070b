/*
 * Resumes ConversationHandler.handleResult after a suspension: invokeSuspend stores the delivered
 * result, sets the sign bit of label, and calls back into the handler with this same continuation.
 */
package app.chat.conversation;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class CallbackContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public ConversationHandler state;
  public final ConversationHandler handler;

  public CallbackContinuation(ConversationHandler handler, Continuation completion) {
    super(completion);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.handler.handleResult(null, this);
  }
}
