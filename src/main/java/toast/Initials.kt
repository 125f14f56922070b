package toast

/** The initials of a name, as AppUtils.getInitials. */
fun getInitials(name: String?): String? = AppUtils.getInitials(name)
