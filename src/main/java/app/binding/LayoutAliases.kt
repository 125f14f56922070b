package app.binding

/** The names the avatar widgets give the bindings of their layouts. */
typealias LayoutGroupAvatarBigBinding = ProfileAvatarBinding

typealias LayoutGroupMemberBinding = GroupMemberItemBinding
