/*
 * Wraps an untyped producer and casts each result to ViewModelStoreOwner, so a non-owner result
 * throws ClassCastException.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class LoginFragmentOwnerProducer(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
