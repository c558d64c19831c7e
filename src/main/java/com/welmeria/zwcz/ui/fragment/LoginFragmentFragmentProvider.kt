/*
 * Returns the captured fragment unchanged on every invoke, as a zero-argument function.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.fragment.app.Fragment

internal class LoginFragmentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
