/*
 * Coroutine body that sets the create-member view model's chat model and announces it. A given
 * member is used as is. Otherwise a new ChatModel is built with a random index and the current
 * time. Either way, the view model's events receive Success with that model. invoke builds a fresh
 * copy through create and runs its body at once with Unit.
 */
package app.member.dialog;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.jalmelia.fakeimess.ui.dialog.chat.member.CreateMemberViewModel;
import com.prankmessage.model.local.ChatModel;

import java.util.Random;

import result.Success;





public final class MemberCreationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatModel chatModel;
    public final CreateMemberViewModel viewModel;

    public MemberCreationCoroutine(ChatModel chatModel, CreateMemberViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.chatModel = chatModel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the value the coroutine was resumed with is a failure.
        ResultKt.throwOnFailure($result);
        CreateMemberViewModel viewModel = this.viewModel;
        ChatModel member = this.chatModel;
        if (member == null) {
            // nextInt(8) yields 0 to 7, and adding 0 keeps that range.
            int randomIndex = new Random().nextInt(8) + 0;
            long now = System.currentTimeMillis();
            viewModel.chatModel = new ChatModel(null, null, null, null, null, null, randomIndex, false, false, -1L, now, 3);
        } else {
            viewModel.chatModel = member;
        }
        MutableLiveData events = viewModel.events;
        ChatModel current = viewModel.chatModel;
        Intrinsics.checkNotNull(current);
        // Success is posted after chatModel is assigned, so observers reading the view model see
        // the same model that the event carries.
        events.setValue(new Success(current));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // create copies the captured member and view model into a new instance bound to the given
        // continuation, and that instance runs the body.
        MemberCreationCoroutine coroutine = (MemberCreationCoroutine)this.create((CoroutineScope)p0, (Continuation)p1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p0, Continuation completion) {
        return new MemberCreationCoroutine(this.chatModel, this.viewModel, completion);
    }
}
