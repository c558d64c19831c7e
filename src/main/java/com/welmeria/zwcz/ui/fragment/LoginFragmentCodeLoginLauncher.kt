/*
 * Starts the code login inside the lifecycle owner's CREATED window, building a fresh
 * LoginFragmentCodeLogin with the fragment in every role.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import app.binding.FragmentLoginBinding

internal class LoginFragmentCodeLoginLauncher(
  private val lifecycleOwner: LifecycleOwner,
  private val fragment: LoginFragment,
  private val phoneNum: String,
  private val binding: FragmentLoginBinding
) {
  /**
   * This suspends until the owner is destroyed. Falling below CREATED can only mean DESTROYED, and
   * that state is final, so each call to run() starts the login block at most once. If the owner
   * is already destroyed, it returns without starting it.
   */
  suspend fun run() {
    // The block runs LoginFragmentCodeLogin until the owner is destroyed; the fragment also acts as state
    // listener and event handler.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED){
      LoginFragmentCodeLogin(fragment = fragment, phoneNum = phoneNum, binding = binding, loginStateChange = fragment, loginEventHandler = fragment).run()
    }
  }
}
