package app.picker;

import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel;
import com.prankmessage.model.local.Message;

import java.util.List;

import app.coroutines.EventCollector;
import app.preview.DateTimePreviewModel;
import lang.UnitResult;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;
import runtime.Checks;
import runtime.ListUtil;
import suspend.ContinuationHandle;

/**
 * Builds a window of the edited message with at most its previous and next message for the
 * date-time picker.
 */
public final class MessageSelector implements EventCollector {
 public final long startMillis;
 public final long endMillis;
 public final DateTimePickerViewModel viewModel;

 public MessageSelector(long startMillis, long endMillis, DateTimePickerViewModel viewModel) {
  this.startMillis = startMillis;
  this.endMillis = endMillis;
  this.viewModel = viewModel;
 }

 @Override
 public final Object select(Object obj, ContinuationHandle continuation) {
  ChatListEvent chatEvent = (ChatListEvent) obj;
  if (chatEvent instanceof Success) {
   Success success = (Success) chatEvent;
   List<Message> messages = (List<Message>) success.data;
   var startMillis = this.startMillis;
   // -1 means no existing message is edited. A new message is previewed after the last loaded one.
   if (startMillis != -1L) {
    final var size = messages.size();
    var pos = 0;
    while (true) {
     if (pos >= size) {
      pos = -1;
      break;
     }
     // Matching compares each message id with startMillis.
     var time = messages.get(pos).id;
     if (time != null && time == startMillis) {
      break;
     } else {
      pos++;
     }
    }

    // For example, a match at 4 of 10 yields messages 3 to 5 at index 1. At the last position, 9,
    // only 8 and 9 are used.
    if (pos > 0) {
     if (pos < messages.size() - 1) {
      DateTimePreviewModel value = new DateTimePreviewModel(1, messages.subList(pos - 1, pos + 2),
              true
      );
      viewModel.messageState = value;
      viewModel.events.j(new Success(value));
     } else {
      DateTimePreviewModel value2 = new DateTimePreviewModel(1, messages.subList(pos - 1, pos + 1),
              true
      );
      viewModel.messageState = value2;
      viewModel.events.j(new Success(value2));
     }
    } else {
     // Any negative key other than -1 is reported as an error.
     if (startMillis < 0) {
      viewModel.events.j(new ChatListError(null));
      return UnitResult.INSTANCE;
     } else {
      // A match at position 0 has no predecessor, so it sits at index 0 with the next message if
      // one exists.
      if (messages.size() > 1) {
       DateTimePreviewModel value3 =
               new DateTimePreviewModel(0, messages.subList(pos, pos + 2), true);
       viewModel.messageState = value3;
       viewModel.events.j(new Success(value3));
      } else {
       DateTimePreviewModel value4 =
               new DateTimePreviewModel(0, Checks.listOf(messages.get(pos)), true);
       viewModel.messageState = value4;
       viewModel.events.j(new Success(value4));
      }
     }
    }
   } else {
    Message localMsg = new Message(endMillis, 0L, 1, System.currentTimeMillis(), 3572);
    DateTimePreviewModel value5 = new DateTimePreviewModel(1, Checks.listOfAll(
            new Message[]{(Message) ListUtil.last(messages), localMsg}), false);
    viewModel.messageState = value5;
    viewModel.events.j(new Success(value5));
   }
  } else if (chatEvent instanceof ChatListError) {
   viewModel.events.j(new ChatListError(null));
  }
  return UnitResult.INSTANCE;
 }
}
