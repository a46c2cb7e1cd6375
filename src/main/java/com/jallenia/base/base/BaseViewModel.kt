package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.ext.typeArgumentClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Base of the view models; [mRepository] is made on first use from the type argument R. */
open class BaseViewModel<R : BaseRepository<*>> : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val mRepository: R by lazy {
        // The first type argument names the repository. If it is missing or not a BaseRepository,
        // a plain BaseRepository is made.
        val cls = typeArgumentClass(javaClass, 0)?.takeIf { BaseRepository::class.java.isAssignableFrom(it) }
            ?: BaseRepository::class.java
        // Needs a no-argument constructor that reflection can call, or this throws on first
        // access.
        cls.getDeclaredConstructor().newInstance() as R
    }

    /**
     * Runs [block] in viewModelScope (main thread), then hands its result to [success]. If [block]
     * throws, [error] gets the exception instead and [success] is not called (cancellation is passed on).
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> T,
        success: suspend CoroutineScope.(T) -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit = {}
    ): Job = viewModelScope.launch {
        val result = try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so a cancelled scope ends quietly instead of calling error.
            throw e
        } catch (e: Throwable) {
            error(e)
            return@launch
        }
        // Outside the try, so an exception thrown by success is not passed to error.
        success(result)
    }
}
