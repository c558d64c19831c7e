package com.welmeria.zwcz.ui.fragment

/**
 * Implemented by LoginFragment; LoginFragmentC asks nothing of it.
 */
interface LoginStateChange
