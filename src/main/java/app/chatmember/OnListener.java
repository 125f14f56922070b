package app.chatmember;

/** What DialogClickListener reads the pick-member dialog's listener as (see MemberPickListener). */
public interface OnListener {
}
