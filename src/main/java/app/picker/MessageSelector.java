/*
 * Turns a chat-list load result into a preview of the selected message and its neighbours, stores
 * it in the view model's messageState and posts it to events. With startMillis set, it previews an
 * existing message. With -1, it previews a new message built from endMillis and placed after the
 * current last one.
 */
package app.picker;

import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel;
import com.prankmessage.model.local.Message;

import java.util.List;

import app.preview.DateTimePreviewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;

public final class MessageSelector implements FlowCollector {
 public final long startMillis;
 public final long endMillis;
 public final DateTimePickerViewModel viewModel;

 public MessageSelector(long startMillis, long endMillis, DateTimePickerViewModel viewModel) {
  this.startMillis = startMillis;
  this.endMillis = endMillis;
  this.viewModel = viewModel;
 }

 @Override
 public final Object emit(Object obj, Continuation continuation) {
  ChatListEvent chatEvent = (ChatListEvent) obj;
  if (chatEvent instanceof Success) {
   Success success = (Success) chatEvent;
   List<Message> messages = (List<Message>) success.data;
   var startMillis = this.startMillis;
   if (startMillis != -1L) {
    final var size = messages.size();
    var pos = 0;
    // Linear search for the first message whose id equals startMillis. Null ids are skipped, and
    // pos ends as -1 when nothing matches.
    while (true) {
     if (pos >= size) {
      pos = -1;
      break;
     }
     var time = messages.get(pos).id;
     if (time != null && time == startMillis) {
      break;
     } else {
      pos++;
     }
    }

    if (pos > 0) {
     if (pos < messages.size() - 1) {
      // A match in the middle shows the message before it, the match and the message after it. For
      // example, five messages with pos 2 give subList(1, 4), indexes 1 to 3, with the match at
      // position 1, which the first argument records.
      DateTimePreviewModel value = new DateTimePreviewModel(1, messages.subList(pos - 1, pos + 2),
              true
      );
      viewModel.messageState = value;
      viewModel.events.setValue(new Success(value));
     } else {
      // A match at the last index shows only its predecessor and itself, again with the match at
      // position 1.
      DateTimePreviewModel value2 = new DateTimePreviewModel(1, messages.subList(pos - 1, pos + 1),
              true
      );
      viewModel.messageState = value2;
      viewModel.events.setValue(new Success(value2));
     }
    } else {
     // A header that is not found is reported as an error.
     if (pos < 0) {
      viewModel.events.setValue(new ChatListError(null));
      return Unit.INSTANCE;
     } else {
      // A match at index 0 has no predecessor, so the window starts at it and the first argument
      // is 0.
      if (messages.size() > 1) {
       DateTimePreviewModel value3 =
               new DateTimePreviewModel(0, messages.subList(pos, pos + 2), true);
       viewModel.messageState = value3;
       viewModel.events.setValue(new Success(value3));
      } else {
       DateTimePreviewModel value4 =
               new DateTimePreviewModel(0, CollectionsKt.listOf(messages.get(pos)), true);
       viewModel.messageState = value4;
       viewModel.events.setValue(new Success(value4));
      }
     }
    }
   } else {
    Message localMsg = new Message(endMillis, 0L, 1, System.currentTimeMillis());
    // The first header of a chat has none before it.
    DateTimePreviewModel value5 = messages.isEmpty() ? new DateTimePreviewModel(0, CollectionsKt.listOf(localMsg), false) : new DateTimePreviewModel(1, CollectionsKt.listOf(
            new Message[]{(Message) CollectionsKt.last(messages), localMsg}), false);
    viewModel.messageState = value5;
    viewModel.events.setValue(new Success(value5));
   }
  } else if (chatEvent instanceof ChatListError) {
   // A chat with no header yet (the loader finds none) gets its first one.
   if (this.startMillis == -1L) {
    // Re-enters emit with an empty Success, which yields a preview holding only the new message.
    return emit(new Success(new java.util.ArrayList<Message>()), continuation);
   }
   viewModel.events.setValue(new ChatListError(null));
  }
  return Unit.INSTANCE;
 }
}
