/*
 * Handles the buttons of DateTimePickerFragment, chosen by kind: 0 closes the picker, 1 opens a
 * date dialog kept between the times of the neighbouring messages, 2 opens a 24-hour time dialog,
 * and any other kind opens the rename dialog. The date and time dialogs start from the fragment's
 * shared calendar and report back through DatePickedListener and TimePickedListener. The date
 * bounds are read from the view model's messageState, which must be set before kind 1 is clicked,
 * or the not-null checks throw.
 */
package app.picker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import java.util.Calendar;

import app.chat.ClickDispatcher;
import app.dialog.MessageTitleDialog;
import app.preview.DateTimePreviewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value above 2 goes to the rename branch.
     */
    public final int kind;
    public final DateTimePickerFragment owner;

    @Override
    public final void onClick(View it) {
        int i = kind;
        DateTimePickerFragment owner = this.owner;
        switch (i) {
            case 0: {
                int companion = DateTimePickerFragment.COMPANION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onDismiss();
                return;
            }
            case 1: {
                int companion = DateTimePickerFragment.COMPANION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Calendar calendar = owner.calendar;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens
                // on the date the fragment currently shows.
                DatePickerDialog datePickerDialog = new DatePickerDialog(owner.requireContext(), R.style.DateTimePickerTheme, new DatePickedListener(owner), calendar.get(1), calendar.get(2), calendar.get(5));
                DateTimePreviewModel ui_state = owner.getViewModel().messageState;
                Intrinsics.checkNotNull(ui_state);
                // The bounds keep the edited message between its neighbours on the timeline. For
                // example, with messages at times t0, t1 and t2 and index 1 selected, dates from
                // t0 up to t2 can be picked; with only two messages, from t0 up to now.
                if (ui_state.curTimeMessageIndex == 0) {
                    DateTimePreviewModel ui_state2 = owner.getViewModel().messageState;
                    Intrinsics.checkNotNull(ui_state2);
                    // For the first message, the latest date is the second message's time, or now
                    // when there is only one message.
                    if (ui_state2.allTimeMessage.size() > 1) {
                        DatePicker datePicker = datePickerDialog.getDatePicker();
                        DateTimePreviewModel ui_state3 = owner.getViewModel().messageState;
                        Intrinsics.checkNotNull(ui_state3);
                        datePicker.setMaxDate(((Message) ui_state3.allTimeMessage.get(1)).time);
                    } else {
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                } else {
                    DateTimePreviewModel ui_state4 = owner.getViewModel().messageState;
                    Intrinsics.checkNotNull(ui_state4);
                    if (ui_state4.curTimeMessageIndex == 1) {
                        DatePicker datePicker2 = datePickerDialog.getDatePicker();
                        DateTimePreviewModel ui_state5 = owner.getViewModel().messageState;
                        Intrinsics.checkNotNull(ui_state5);
                        datePicker2.setMinDate(((Message) ui_state5.allTimeMessage.get(0)).time);
                        DateTimePreviewModel ui_state6 = owner.getViewModel().messageState;
                        Intrinsics.checkNotNull(ui_state6);
                        if (ui_state6.allTimeMessage.size() > 2) {
                            DatePicker datePicker3 = datePickerDialog.getDatePicker();
                            DateTimePreviewModel ui_state7 = owner.getViewModel().messageState;
                            Intrinsics.checkNotNull(ui_state7);
                            datePicker3.setMaxDate(((Message) ui_state7.allTimeMessage.get(2)).time);
                        } else {
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        }
                    } else {
                        // Every other index takes entry 1's time as the earliest date and now as
                        // the latest.
                        DatePicker datePicker4 = datePickerDialog.getDatePicker();
                        DateTimePreviewModel ui_state8 = owner.getViewModel().messageState;
                        Intrinsics.checkNotNull(ui_state8);
                        datePicker4.setMinDate(((Message) ui_state8.allTimeMessage.get(1)).time);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                }
                datePickerDialog.show();
                return;
            }
            case 2: {
                int companion = DateTimePickerFragment.COMPANION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TimePickedListener listener = new TimePickedListener(0, owner);
                Calendar calendar = owner.calendar;
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, and the final true selects
                // the 24-hour clock.
                new TimePickerDialog(owner.requireContext(), R.style.DateTimePickerTheme, listener, calendar.get(11), calendar.get(12), true).show();
                return;
            }
            default: {
                int companion = DateTimePickerFragment.COMPANION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MessageTitleDialog messageTitleDialog = new MessageTitleDialog();
                // The callback is a ClickDispatcher of kind 0 bound to the same fragment, so the
                // rename dialog's result reaches this picker.
                messageTitleDialog.callback = new ClickDispatcher(0, owner);
                messageTitleDialog.show(owner.getChildFragmentManager(), "Message-Rename");
                return;
            }
        }
    }

    /**
     * The arguments come in the order (fragment, kind), the reverse of the field order.
     */
    public ClickActionListener(DateTimePickerFragment fragment, int i) {
        kind = i;
        owner = fragment;
    }
}
