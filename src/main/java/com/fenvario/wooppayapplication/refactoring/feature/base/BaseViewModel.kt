/*
 * Gives view models a coroutine scope tied to viewModelScope, whose jobs run on the main
 * dispatcher under a supervisor job, so one failed child does not cancel its siblings. Uncaught
 * exceptions go to handleError, which prints them. Launches can be keyed by a string id in a
 * shared concurrent map, so callers can either skip a launch while a job with that id is pending
 * or cancel that job and replace it.
 */
package com.fenvario.wooppayapplication.refactoring.feature.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement

open class BaseViewModel : ViewModel(), CoroutineScope, CoroutineErrorHandler {

    private val pendingJobs = ConcurrentHashMap<String, Job>()

    /**
     * The supervisor's parent is viewModelScope's job, so clearing the view model cancels every
     * coroutine launched here.
     */
    private val jobLazy = lazy { SupervisorJob(viewModelScope.coroutineContext[Job]) }
    private val exceptionHandler = lazy { ExceptionHandlerImpl() }

    override val coroutineContext: CoroutineContext = jobLazy.value + Dispatchers.Main + exceptionHandler.value

    override fun handleError(context: CoroutineContext, exception: Throwable) {
        println(context)
        println(exception.message)
        println(exception.cause)

    }

    private inner class ExceptionHandlerImpl : AbstractCoroutineContextElement(
        key = CoroutineExceptionHandler
    ),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(context, exception)
        }
    }

    protected fun launch(block: suspend () -> Unit) {
        viewModelScope.launch(coroutineContext) {
            block()
        }
    }

    protected fun safeLaunch(id: String, block: suspend () -> Unit) {
        // When the id is already pending, the block is not run at all.
        if (pendingJobs.containsKey(id)) {
            "safeLaunch: task $id already in queue"
        } else {
            val job = viewModelScope.launch(context = coroutineContext) {
                block()
            }
            pendingJobs[id] = job
            job.invokeOnCompletion {
                pendingJobs.remove(id)
            }
        }
    }

    protected fun safeLaunchAndDeletePreviousSameTask(id: String, block: suspend () -> Unit) {
        if (pendingJobs.containsKey(id)) {
            "safeLaunchAndDeletePreviousSameTask: remove previous task $id"
            // The old job is cancelled before the new one is launched. Its later completion
            // callback leaves the new entry in place because removal is keyed on the job as well
            // as the id.
            pendingJobs[id]?.cancel()
            pendingJobs.remove(id)
        }
        val job = viewModelScope.launch(context = coroutineContext) {
            block()
        }
        pendingJobs[id] = job
        job.invokeOnCompletion {
            // Only drop the entry if it still belongs to this job
            pendingJobs.remove(id, job)
        }
    }

}
