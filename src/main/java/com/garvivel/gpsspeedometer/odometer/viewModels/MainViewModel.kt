/*
 * Keeps a mode and a color position as integers that callers set through methods and observe
 * read-only.
 */
package com.garvivel.gpsspeedometer.odometer.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    private val _mode = MutableLiveData<Int>()
    private val _colorPos = MutableLiveData<Int>()





    val colorPos: LiveData<Int> get() = _colorPos

    /**
     * This uses value assignment, so it must be called on the main thread.
     */
    fun setColorPos(colorPos: Int) {
        _colorPos.value = colorPos
    }


    val mode: LiveData<Int> get() = _mode

    fun setMode(mode: Int) {
        _mode.value = mode
    }


}
