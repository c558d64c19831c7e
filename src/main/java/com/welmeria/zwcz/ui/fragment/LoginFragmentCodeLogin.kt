/*
 * Runs one code-login attempt: run() hands the binding and phone number to the event handler and
 * suspends until its onLogin returns.
 */
package com.welmeria.zwcz.ui.fragment

import app.binding.FragmentLoginBinding

internal class LoginFragmentCodeLogin(
  private val fragment: LoginFragment,
  private val phoneNum: String,
  private val binding: FragmentLoginBinding,
  private val loginStateChange: LoginStateChange,
  private val loginEventHandler: LoginEventHandler
) {
  suspend fun run() {
    // The handler runs the fragment's own code login.
    loginEventHandler.onLogin(binding, phoneNum)
  }
}
