/*
 * Resumes ChatUpdateCollector.emit after a suspension: invokeSuspend records the delivered result,
 * sets the sign bit of label, and re-enters emit with this continuation; state and snapshot are
 * left untouched here.
 */
package app.chat.conversation;

import conversation.ChatInfoModel;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class HandlerContinuation extends ContinuationImpl {
  public ChatUpdateCollector state;
  public Object result;
  public int label;
  public ChatInfoModel snapshot;
  public final ChatUpdateCollector collector;

  public HandlerContinuation(ChatUpdateCollector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
