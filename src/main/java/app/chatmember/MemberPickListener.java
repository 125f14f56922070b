package app.chatmember;

/**
 * Receives the chats picked in SydeViaDialog; the screens that open it hand it a ClickDispatcher,
 * whose kind tells DialogClickListener where the picks go.
 */
public interface MemberPickListener extends OnListener {
}
