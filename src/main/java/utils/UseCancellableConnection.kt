package utils

import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Runs [block] on [connection] and resumes [continuation] with its result,
 * or with the failure if anything throws.
 */
suspend fun <T> UseCancellableConnection(
    continuation: CancellableContinuation<T>,
    connection: HttpURLConnection,
    block: suspend (HttpURLConnection) -> T
) {
    // Any throw from block, including cancellation, resumes the continuation with that failure
    // instead of reaching this caller.
    try {
        continuation.resume(block(connection))
    } catch (e: Throwable) {
        continuation.resumeWithException(e)
    }
}
