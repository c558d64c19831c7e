/*
 * Declares a suspending login callback that takes the login binding and a phone number.
 */
package com.welmeria.zwcz.ui.fragment

import app.binding.FragmentLoginBinding

interface LoginEventHandler {
  /**
   * Logs in with the code typed into [binding] for [phoneNum].
   */
  suspend fun onLogin(binding: FragmentLoginBinding, phoneNum: String)
}
