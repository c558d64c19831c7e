/*
 * Opens the user agreement from the login screen. The settings view model's agreement flow is
 * collected while the lifecycle owner is at least created. Upstream work runs on the IO
 * dispatcher, and each emitted value's url goes to openUrl on the fragment's activity. Failures
 * show a toast instead.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.welmeria.zwcz.base.model.ResultStateData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import util.openUrl
import util.showToast

internal class LoginFragmentAgreementOpener(private val lifecycleOwner: LifecycleOwner, private val fragment: LoginFragment) {
  /**
   * Suspends the caller until the owner is destroyed, so launch it from a coroutine that may stay
   * suspended that long.
   */
  suspend fun run() {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
      // Collection lasts until the owner is destroyed, then is cancelled.
      fragment.settingsViewModel.getUserAgreement()
        .flowOn(Dispatchers.IO)
        .onStart {
          // The loading state is only built here, nothing is emitted
          ResultStateData.STARTING
        }.catch {
          // Exceptions stop here with a toast; the flow completes and no URL opens.
          ResultStateData.ERROR(it.message.toString()).apply { fragment.requireActivity().showToast(exception) }
        }
        .collect {
          val success = ResultStateData.SUCCESS(it)
          // Every emitted value opens its URL; requireActivity throws when the fragment is no
          // longer attached.
          fragment.requireActivity().openUrl(success.data.url)
        }
    }
  }
}
