/*
 * Handles phone login either with a verification code or with a one-tap token, and reports the
 * outcome through stateLiveData. The request methods wrap repository calls in cold flows, so
 * nothing runs until a caller collects them. The auth helper delivers token results to
 * tokenListener. When a token arrives, the listener collects loginWithToken in viewModelScope,
 * closes the login page held in authHelper and posts SUCCESS. On failure it posts ERROR, and the
 * message in it may be empty.
 */
package com.renlevo.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.OneKeyLoginResultData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.ui.repository.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LoginViewModel: ViewModel() {

    private val repository by lazy { AccountRepository() }
    val stateLiveData: MutableLiveData<ResultStateData> by lazy { MutableLiveData<ResultStateData>() }

    /**
     * The repository call runs each time the flow is collected, not when this method returns, and
     * any exception it throws goes to the collector.
     */
    suspend fun requestVerifyCode(phone: String): Flow<String> {
        return flow {
            emit(repository.requestVerifyCode(phone))
        }
    }

    suspend fun loginWithCode(number: String, verifyCode: String): Flow<AccountData> {
        return flow {
            emit(repository.loginByCode(number, verifyCode))
        }
    }

    suspend fun loginWithToken(token: String): Flow<AccountData> {
        return flow {
            emit(repository.loginByToken(token))
        }
    }

    /**
     * Set from outside this class. While it is null, a successful login still posts SUCCESS but
     * closes no page.
     */
    var authHelper: PhoneNumberAuthHelper? = null

    /**
     * 阿里云本机号码令牌回调
     */
    val tokenListener: TokenResultListener = object : TokenResultListener {

        override fun onTokenSuccess(s: String) {

            try {
                val token = TokenRet.fromJson(s)

                // 获取token成功
                if ("600000" == token.code && !TextUtils.isEmpty(token.token)) {

                    // Any other code, or an empty token, posts no state at all.
                    viewModelScope.launch {

                        loginWithToken(token.token)
                            .catch {
                                // A null exception message becomes an empty string.
                                stateLiveData.value = ResultStateData
                                    .ERROR(it.message ?: "")
                            }
                            .collect {
                                authHelper?.quitLoginPage()

                                stateLiveData.value = ResultStateData
                                    .SUCCESS(it)
                            }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onTokenFailed(s: String) {
            // Stays null if parsing fails, which leads to ERROR with an empty message.
            var loginResult: OneKeyLoginResultData? = null
            try {

                loginResult = Gson().fromJson(
                    s, OneKeyLoginResultData::class.java
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 取至token失败
            stateLiveData.value = ResultStateData.ERROR(loginResult?.msg ?: "")
        }
    }
}
