package app.chatmember;

/** The fragment component as SydeViaDialog's Hilt base reads it (see ChatMemberFragmentInjector). */
public interface SydeViaDialogInjector {
}
