package app.member.dialog;

import androidx.lifecycle.f0_2;

import com.google.android.gms.internal.measurement.m3_2;
import com.jalmelia.fakeimess.ui.dialog.chat.member.CreateMemberViewModel;
import com.prankmessage.model.local.ChatModel;

import java.util.Random;

import app.state.Success;

import qc.j_2;

import rc.i_2;

import app.job.w_2;

import uc.e_2;

/**
 * Sets the view model's chat model and publishes it as a Success event.
 */
public final class MemberCreationCoroutine extends wc.f_2 implements bd.c_2 {
    public final ChatModel chatModel;
    public final CreateMemberViewModel viewModel;

    public MemberCreationCoroutine(ChatModel chatModel, CreateMemberViewModel viewModel, e_2 $completion) {
        super(2, $completion);
        this.chatModel = chatModel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object n(Object $result) {
        m3_2.d0($result);
        CreateMemberViewModel viewModel = this.viewModel;
        ChatModel member = this.chatModel;
        // With no member given, a new ChatModel is built from a random index and the current time.
        // Otherwise the given member is used unchanged.
        if (member == null) {
            // nextInt(8) yields 0 to 7; adding 0 leaves the range as it is.
            int randomIndex = new Random().nextInt(8) + 0;
            long now = System.currentTimeMillis();
            viewModel.chatModel = new ChatModel(null, null, null, null, null, null, randomIndex, false, false, -1L, now, 3);
        } else {
            viewModel.chatModel = member;
        }
        f0_2 events = viewModel.events;
        ChatModel current = viewModel.chatModel;
        i_2.h(current);
        events.j(new Success(current));
        return j_2.a;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        // A fresh instance is created through a, and its body runs at once with unit.
        MemberCreationCoroutine coroutine = (MemberCreationCoroutine)this.a((w_2)p0, (e_2)p1);
        j_2 unit = j_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final e_2 a(Object p0, e_2 completion) {
        return new MemberCreationCoroutine(this.chatModel, this.viewModel, completion);
    }
}
