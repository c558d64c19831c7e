package com.welmeria.zwcz.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FragmentLoginBinding
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.ui.activity.LoginActivity
import util.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginFragment : Fragment() {
    private suspend fun codeTimer(binding: FragmentLoginBinding, phoneNum: String) {
        // Emits the remaining seconds until the code can be requested again
        val flow = flow {
            // Emits 60 down to 1, a second apart, so the button stays disabled for about 60
            // seconds.
            for (second in 60 downTo 1) {
                emit(second)
                delay(1000)
            }
        }
        flow.onStart {
            // The request runs in its own coroutine so the countdown starts at once instead of
            // waiting for it. It is cancelled when the fragment's lifecycle falls below CREATED.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    sendCode(phoneNum)
                }
            }
            binding.tvGetCode.isEnabled = false
        }.onCompletion {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = "获取验证码"
        }.collect {
            binding.tvGetCode.text = "${it}s后重新获取"
        }
    }

    private suspend fun sendCode(phoneNum: String) {
        val loginViewModel = loginViewModelOf(this)
        loginViewModel.requestVerifyCode(phoneNum)
            .flowOn(Dispatchers.IO)
            .onStart {
                ResultStateData.STARTING
            }
            .catch {
                // A throwable with no message shows the text "null".
                val errorState = ResultStateData.ERROR(it.message.toString())
                ScreenUtils.showToast(requireActivity(), errorState.exception)
            }
            .collect {
                val sucState = ResultStateData.SUCCESS(it)
                ScreenUtils.showToast(requireActivity(), sucState.data)
            }
    }

    private suspend fun login(binding: FragmentLoginBinding, phoneNum: String) {
        val code = binding.etCode.text.toString()
        val loginViewModel = loginViewModelOf(this)
        loginViewModel.loginWithCode(phoneNum, code)
            .flowOn(Dispatchers.IO)
            .onStart {
                ResultStateData.STARTING
            }
            .catch {
                val errorState = ResultStateData.ERROR(it.message.toString())
                ScreenUtils.showToast(requireActivity(), errorState.exception)
            }
            .collect {
                val sucState = ResultStateData.SUCCESS(it)
                (requireActivity() as LoginActivity).onLoginSuccess(sucState.data)
            }
    }
}
