/*
 * Coroutine body that, for a one-to-one chat, recalculates the tail, lastInGroup and sender fields
 * of the chat's messages in place and returns a new mutable list of the same Message objects; for
 * a group chat it only returns that copy. The work is keyed on the last message whose type is not
 * 1: when it is incoming, grouping follows the last outgoing message, and when it is outgoing,
 * grouping follows the last outgoing message whose tail is false.
 */
package app.chat2;

import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;

public final class MessageStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatModel chat;
    /**
     * Every backward search below returns positions in this list, and its Message elements are
     * changed directly rather than copied.
     */
    public final List messages;

    /**
     * Runs a new instance from create, which carries the same chat and list but the given
     * continuation.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageStatusUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final List messages = this.messages;

        ChatModel chatModel = this.chat;
        // Tails, group ends and senders are only recalculated for one-to-one chats.
        if (!chatModel.isGroup) {
            // Backward search for the last message whose type is not 1: after previous(),
            // nextIndex() is the index of the element just returned. lastSelected stays -1 when
            // the list is empty or every item has type 1.
            ListIterator<Message> listIterator = messages.listIterator(messages.size());
            int lastSelected;
            while (true) {
                if (!(listIterator).hasPrevious()) {
                    lastSelected = -1;
                    break;
                }
                final boolean notDate = listIterator.previous().type != 1;
                if (notDate) {
                    lastSelected = listIterator.nextIndex();
                    break;
                }
            }
            // Nothing is changed when no such message exists or when it sits at index 0.
            if (lastSelected > 0) {
                if (((Message) messages.get(lastSelected)).incoming) {
                    ListIterator<Message> outgoingIterator = messages.listIterator(messages.size());
                    int lastOutgoingInNormalChat = -1;
                    while (true) {
                        if (!(outgoingIterator).hasPrevious()) {
                            lastOutgoingInNormalChat = -1;
                            break;
                        }
                        final Message previous = outgoingIterator.previous();
                        final boolean isOutgoing = previous.type != 1 && !previous.incoming;
                        if (isOutgoing) {
                            lastOutgoingInNormalChat = outgoingIterator.nextIndex();
                            break;
                        }
                    }
                    int contactLastOutgoing = -1;
                    // Index of the last type-1 item anywhere in the list, or -1; its sender is
                    // copied onto outgoing messages.
                    final ListIterator<Message> dateIterator = messages.listIterator(messages.size());
                    while (true) {
                        if (!(dateIterator).hasPrevious()) {
                            break;
                        }
                        final boolean isDate = dateIterator.previous().type == 1;
                        if (isDate) {
                            contactLastOutgoing = dateIterator.nextIndex();
                            break;
                        }
                    }
                    // Example: [type 1 at 0, outgoing A, outgoing B, incoming C] gives
                    // lastSelected 3, lastOutgoingInNormalChat 2 and contactLastOutgoing 0. Every
                    // item loses its tail, only B gets lastInGroup, and A and B take the sender of
                    // item 0.
                    if (lastOutgoingInNormalChat > 0) {
                        int index = 0;
                        for (Object item : messages) {
                            // index only turns negative after int overflow; throwIndexOverflow
                            // then throws, so throw null is never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            final Message msg = (Message) item;
                            msg.tail = false;
                            msg.lastInGroup = (index == lastOutgoingInNormalChat);
                            // Incoming messages, type-1 items, and any message when no type-1 item
                            // exists keep their sender.
                            msg.sender = !msg.incoming && msg.type != 1 && contactLastOutgoing >= 0
                                ? ((Message) messages.get(contactLastOutgoing)).sender: msg.sender;

                            index++;
                        }
                    }
                } else {
                    // Here lastOutgoingInNormalChat holds the index of the last incoming message
                    // of a type other than 1, or -1.
                    ListIterator<Message> incomingIterator = messages.listIterator(messages.size());
                    int lastOutgoingInNormalChat = -1;
                    while (true) {
                        if (!(incomingIterator).hasPrevious()) {
                            lastOutgoingInNormalChat = -1;
                            break;
                        }
                        final Message previous = incomingIterator.previous();
                        final boolean isIncoming = previous.type != 1 && previous.incoming;
                        if (isIncoming) {
                            lastOutgoingInNormalChat = incomingIterator.nextIndex();
                            break;
                        }
                    }
                    // Outgoing messages before that incoming one lose their tail, which changes
                    // what the untailed search below finds.
                    if (lastOutgoingInNormalChat > 0) {
                        int index = 0;
                        for (Object item : messages) {
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            final Message msg = (Message) item;
                            boolean before = index < lastOutgoingInNormalChat;
                            if (before && msg.type != 1 && !msg.incoming) {
                                msg.tail = false;
                            }

                            index++;
                        }
                    }
                    // Index of the last outgoing, non-type-1 message whose tail is now false, or
                    // -1.
                    ListIterator<Message> untailedIterator = messages.listIterator(messages.size());
                    int lastUntailedOutgoing = -1;
                    while (true) {
                        if (!untailedIterator.hasPrevious()) {
                            break;
                        }
                        final Message previous = untailedIterator.previous();
                        final boolean isUntailedOutgoing = previous.type != 1 && !previous.incoming && !previous.tail;
                        if (isUntailedOutgoing) {
                            lastUntailedOutgoing = untailedIterator.nextIndex();
                            break;
                        }
                    }
                    if (lastUntailedOutgoing > 0) {
                        // The sublist starts at 0, so its indices match the full list; the type-1
                        // search covers only items before lastUntailedOutgoing.
                        List tmp = messages.subList(0, lastUntailedOutgoing);
                        ListIterator<Message> subDateIterator = tmp.listIterator(tmp.size());
                        int contactLastOutgoing = -1;
                        while (true) {
                            if (!(subDateIterator).hasPrevious()) {
                                break;
                            }
                            final boolean isDate = subDateIterator.previous().type == 1;
                            if (isDate) {
                                contactLastOutgoing = subDateIterator.nextIndex();
                                break;
                            }
                        }
                        // Example: [type 1 at 0, incoming A, outgoing B with tail, incoming C,
                        // outgoing D with tail] clears B's tail above, so lastUntailedOutgoing is
                        // 2. B gets lastInGroup and item 0's sender, and D is untouched. Because 2
                        // is below lastSelected 4, the final item D is then marked lastInGroup.
                        int index = 0;
                        for (Object item : messages) {
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            final Message msg = (Message) item;
                            final boolean inRange = index <= lastUntailedOutgoing;
                            if (inRange && msg.type != 1 && !msg.incoming) {
                                msg.tail = false;
                                msg.lastInGroup = (index == lastUntailedOutgoing);
                                msg.sender = contactLastOutgoing >= 0 ? ((Message) messages.get(contactLastOutgoing)).sender : msg.sender;
                            }

                            index++;
                        }
                        // When the untailed message is not the last non-type-1 message, the final
                        // list element also ends a group.
                        if (lastUntailedOutgoing < lastSelected) {
                            ((Message) CollectionsKt.last(messages)).lastInGroup = true;
                        }
                    } else {
                        // With no untailed outgoing message past index 0, only the final list
                        // element keeps lastInGroup.
                        Iterator<Message> iterator = messages.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().lastInGroup = false;
                        }
                        ((Message) CollectionsKt.last(messages)).lastInGroup = true;
                    }
                }
            }
        }
        // The caller gets its own list, but the Message objects are shared with the input.
        return CollectionsKt.toMutableList(messages);
    }

    public MessageStatusUpdater(ChatModel chat, List messages, Continuation completion) {
        super(2, completion);
        this.messages = messages;
        this.chat = chat;
    }

    /**
     * The scope argument is unused; the copy keeps this instance's chat and list and binds the
     * given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final List messages = this.messages;
        return new MessageStatusUpdater(this.chat, messages, continuation);
    }
}
