/*
 * Forces the lazy owner once to reach its ViewModelStore. The factory receives that same Lazy, so
 * both use one owner.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.renlevo.ui.viewmodel.LoginViewModel

/**
 * The fragment's LoginViewModel, kept in its own store, so every call gives the same instance.
 */
internal fun loginViewModelOf(fragment: Fragment): LoginViewModel {
  val owner = lazy(LoginFragmentOwnerProducer(LoginFragmentFragmentProvider(fragment)))
  // The provider returns the store's existing LoginViewModel, or creates one through the factory
  // the first time.
  return ViewModelProvider(owner.value.viewModelStore, LoginFragmentViewModelFactory(fragment, owner).invoke())[LoginViewModel::class.java]
}
