/*
 * Loads the channel list off the main thread and then runs the follow-up loading steps.
 * ChannelsLoader only hands a ChannelsIoLoader to withContext on Dispatchers.IO. ChannelsIoLoader
 * emits NavigateToGrid, runs buildMage, refreshes the dictionary and profile id, and fetches the
 * channels. A Success or Saved result becomes both channels and visibleChannels, and then
 * categories and all live content are loaded in that order. An Error result goes to handleError
 * and then to reportError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import app.channels.navigation.NavigateToGrid
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function2
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

/**
 * Runs ChannelsIoLoader on Dispatchers.IO and completes when that block finishes.
 */
internal class ChannelsLoader(val viewModel: ChannelsViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means before the IO switch and 1 means after it; nothing follows the switch except
     * returning Unit.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ChannelsLoader(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // invoke always goes through create, so every start uses a fresh instance tied to the
        // caller's continuation.
        return (create(p1, p2) as ChannelsLoader).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val dispatcher = Dispatchers.IO
                // This instance is built with a null completion; the copy that actually runs on
                // the IO dispatcher is made through create.
                val block = ChannelsIoLoader(viewModel, null) as suspend CoroutineScope.() -> Unit
                label = 1
                // Switches to the IO dispatcher and resumes this lambda once the block is done
                val switchContext: suspend () -> Unit = { withContext(dispatcher, block) }
                // If withContext finishes without suspending, execution falls straight through to
                // return Unit; otherwise label 1 handles the resume.
                if (switchContext.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}

internal class ChannelsIoLoader(val viewModel: ChannelsViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Keeps the Error result across the handleError suspension so that step 8 can still read its
     * noserror.
     */
    var failedResult: RepoResult<*>? = null
    /**
     * The odd labels 5, 7 and 9 mark that a final call is in flight, so resuming there just
     * returns Unit.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ChannelsIoLoader(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ChannelsIoLoader).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any? = null
        // Resumes at the step that follows the call which last suspended
        var step: Int
        when (label) {
            // Label 0 and labels 1, 2, 3, 4, 6 and 8 resume at the step with the same number. For
            // label 3, the resumed value is the getChannels result.
            0, 1, 2, 3, 4, 6, 8 -> {
                value = result.getOrThrow()
                step = label
            }
            5, 7, 9 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (step) {
                0 -> {
                    label = 1
                    if (callSuspend(this) { viewModel.emitUiEvent(NavigateToGrid.INSTANCE) } === suspended) return suspended
                    step = 1
                }
                1 -> {
                    label = 2
                    if (callSuspend(this) { viewModel.buildMage() } === suspended) return suspended
                    step = 2
                }
                2 -> {
                    // The dictionary is loaded only while it is still null, but the profile id is
                    // read again on every run.
                    if (viewModel.appDictionary == null) {
                        viewModel.appDictionary = viewModel.settingsRepository.getAppDictionaryDb()
                    }
                    viewModel.profileId = viewModel.authRepository.getProfileId()
                    label = 3
                    value = callSuspend(this) { viewModel.getChannelsRelatedInfoUseCase.getChannels() }
                    if (value === suspended) return suspended
                    step = 3
                }
                3 -> {
                    // Success and Saved take the same path with separate label pairs, 4/5 and 6/7.
                    // Any other RepoResult ends the run without loading categories or live
                    // content.
                    when (val repoResult = value as RepoResult<*>) {
                        is RepoResult.Success -> {
                            viewModel.channels = repoResult.data as List<Channel>
                            viewModel.visibleChannels = repoResult.data as List<Channel>
                            label = 4
                            if (callSuspend(this) { viewModel.getChannelCategories() } === suspended) return suspended
                            step = 4
                        }

                        is RepoResult.Saved -> {
                            viewModel.channels = repoResult.data as List<Channel>
                            viewModel.visibleChannels = repoResult.data as List<Channel>
                            label = 6
                            if (callSuspend(this) { viewModel.getChannelCategories() } === suspended) return suspended
                            step = 6
                        }

                        is RepoResult.Error -> {
                            val noserror: NosError = repoResult.noserror
                            failedResult = repoResult
                            label = 8
                            if (callSuspend(this) { viewModel.handleError(noserror) } === suspended) return suspended
                            step = 8
                        }
                        else -> return Unit
                    }
                }
                4 -> {
                    label = 5
                    if (callSuspend(this) { viewModel.getAllChannelsLiveContent() } === suspended) return suspended
                    // Returns Unit both when live content loads without suspending and, through
                    // label 5, after it resumes.
                    return Unit
                }
                6 -> {
                    label = 7
                    if (callSuspend(this) { viewModel.getAllChannelsLiveContent() } === suspended) return suspended
                    return Unit
                }
                8 -> {
                    // The error is read from failedResult rather than a local, because step 3's
                    // locals are gone after a suspend and resume.
                    val noserror: NosError = (failedResult as RepoResult.Error).noserror
                    failedResult = null
                    label = 9
                    if (callSuspend(this) { viewModel.reportError(noserror, false) } === suspended) return suspended
                    return Unit
                }
            }
        }
    }

}
