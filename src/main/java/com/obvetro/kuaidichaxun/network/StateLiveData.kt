package com.obvetro.kuaidichaxun.network

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a request's StateData; both posts may come from any thread.
 */
class StateLiveData<T> : MutableLiveData<StateData<T>>() {

    fun postSuccess(value: T?) {
        postValue(StateData<T>().apply {
            status = StateData.DataStatus.SUCCESS
            data = value
        })
    }

    fun postError(code: Int, msg: String?) {
        postValue(StateData<T>().apply {
            status = StateData.DataStatus.ERROR
            this.code = code
            message = msg
        })
    }
}
