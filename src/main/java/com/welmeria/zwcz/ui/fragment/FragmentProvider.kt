/*
 * Wraps one Fragment as a function that returns that instance on each call.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
