// App's own: the splash screen's state (timeout, default timeout, page ready) and when to leave it.
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SplashViewModel : ViewModel() {
    private val _shouldNavigate = MutableStateFlow(false)
    val shouldNavigate: StateFlow<Boolean> = _shouldNavigate

    private val _timeout = MutableStateFlow(0L)
    val timeout: StateFlow<Long> = _timeout

    private val _defaultTimeout = MutableStateFlow(0L)
    val defaultTimeout: StateFlow<Long> = _defaultTimeout

    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready

    fun setTimeout(timeout: Long) {
        _timeout.value = timeout
    }

    fun setDefaultTimeout(timeout: Long) {
        _defaultTimeout.value = timeout
    }

    fun setReady(ready: Boolean) {
        _ready.value = ready
    }

    /** The page has finished its splash: the screen may be left. */
    fun onSplashComplete() {
        _shouldNavigate.value = true
    }
}
