/*
 * Picks the ViewModel factory for a fragment, preferring the default factory of the lazily
 * resolved owner.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class LoginFragmentViewModelFactory (
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner on the first invoke.
    val owner = this.owner.value
    // Falls back to the fragment's own default factory when the owner does not expose one.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
