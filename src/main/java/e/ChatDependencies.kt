package e

/** The name the avatar dialogs' base gives the keyboard handler. */
typealias ChatDependencies = handler.ChatDependencies
