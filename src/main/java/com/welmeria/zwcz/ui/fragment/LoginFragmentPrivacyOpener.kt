/*
 * Opens the privacy document for as long as the owner lives. It collects the settings view model's
 * privacy flow, with the upstream work moved to the IO dispatcher, and opens the URL of each
 * emitted item in the activity. A failure upstream shows a toast instead. catch and collect sit
 * after flowOn, so they run in the caller's context. run() suspends until the owner is destroyed.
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

internal class LoginFragmentPrivacyOpener(private val lifecycleOwner: LifecycleOwner, private val fragment: LoginFragment) {
  suspend fun run() {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED){
      // Collection is cancelled once the owner drops below CREATED, that is, when it is destroyed.
      fragment.settingsViewModel.getPrivacy()
        .flowOn(Dispatchers.IO)
        .onStart {
          // The loading state is only built here, nothing is emitted
          ResultStateData.STARTING
        }
        .catch {
          // An upstream failure ends here with a toast, so collect never runs for it.
          ResultStateData.ERROR(it.message.toString()).apply { fragment.requireActivity().showToast(exception) }
        }
        .collect {
          // catch covers only upstream failures. An exception thrown here, such as requireActivity
          // on a detached fragment, goes past it to the caller.
          val success = ResultStateData.SUCCESS(it)
          // Each emitted item opens its URL; requireActivity throws if the fragment is detached.
          fragment.requireActivity().openUrl(success.data.url)
        }
    }
  }
}
