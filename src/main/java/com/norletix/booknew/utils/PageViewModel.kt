/*
 * Holds four display settings and a last-page number as LiveData. The setters assign value, so
 * they must run on the main thread. Each value stays null until it is first set.
 */
package com.norletix.booknew.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    val backColorTxt = MutableLiveData<Int>()
    val colorTxt = MutableLiveData<Int>()
    val size = MutableLiveData<Int>()
    val styleTxt = MutableLiveData<String>()
    /**
     * Kept private behind a read-only getter, unlike the other four, so only setLastPage can
     * change it.
     */
    private val lastPage = MutableLiveData<Int>()

    fun getLastPage(): LiveData<Int> = lastPage

    fun setBackColorTxt(color: Int) {
        backColorTxt.value = color
    }

    fun setColorTxt(color: Int) {
        colorTxt.value = color
    }

    fun setSize(value: Int) {
        size.value = value
    }

    fun setStyleTxt(style: String) {
        styleTxt.value = style
    }

    fun setLastPage(page: Int) {
        lastPage.value = page
    }
}
