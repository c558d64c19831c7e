package com.welmeria.zwcz.ui.fragment

/**
 * Implemented by LoginFragment; LoginFragmentCodeLogin asks nothing of it.
 */
interface LoginStateChange
