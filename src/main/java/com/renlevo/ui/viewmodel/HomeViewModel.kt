/*
 * Fetches the home page from a repository flow and reports its progress to observers as starting,
 * error or success states through one LiveData.
 */
package com.renlevo.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.ui.repository.HomePageRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    private val repository by lazy { HomePageRepository() }
    val resultState: MutableLiveData<ResultStateData> by lazy { MutableLiveData<ResultStateData>() }

    /**
     * Each call launches a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun loadHomePage() {
        viewModelScope.launch {
            repository.fetchHomePage()
                .onStart {
                    // Posted before the flow starts, so observers see the starting state first.
                    resultState.postValue(ResultStateData.STARTING)
                }
                .catch { cause ->
                    resultState.postValue(ResultStateData.ERROR(cause.message.toString()))
                }
                .collect {
                    // Posts once per emitted value, while the catch above handles only failures
                    // from upstream of it.
                    resultState.postValue(ResultStateData.SUCCESS(it))
                }
        }
    }
}
