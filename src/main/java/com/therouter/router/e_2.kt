package com.therouter.router

/**
 * Wraps a navigator with an action; equality and hashing depend on the navigator alone.
 */
class e_2(
    val navigator: Navigator,
    val action: () -> Unit
) {
    // Two entries are the same when they wrap the same navigator
    override fun equals(other: Any?): Boolean {
        if (other is e_2) {
            return other.navigator == this.navigator
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Consistent with equals: entries wrapping equal navigators get equal hash codes.
        return navigator.hashCode() + 1
    }
}
