/*
 * Groups static helpers for WorkManager data, coroutines, threads and file sizes. Each enum has an
 * xToInt and xFromInt pair that must use the same numbers, because a code written by one is read
 * back by the other. serializeUriSet and deserializeUriSet likewise share one byte layout: an int
 * count, then a UTF URI string and a boolean for each trigger. The coroutine helpers start a
 * continuation through its interceptor and, on any throwable, send a failure to the completion
 * before rethrowing it through resumeWithException and sneakyThrow.
 */
package app.compat;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.format.Formatter;

import androidx.activity.ComponentActivity;
import kotlin.ResultKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import app.activeview.ClickThread;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ReceiveChannel;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlinx.coroutines.ExceptionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;




import androidx.work.ContentUriTriggers;
import androidx.work.ContentUriTriggers.Trigger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;
import java.util.concurrent.CancellationException;

public abstract class AppUtils {

    /**
     * A null array returns an empty ContentUriTriggers, which matches serializeUriSet returning
     * null for an empty set. An IOException midway is printed and the triggers read up to that
     * point are returned.
     */
    public static ContentUriTriggers deserializeUriSet(byte[] byteArray) {
        ObjectInputStream ois = null;
        ContentUriTriggers result = new ContentUriTriggers();
        if (byteArray == null)
            return result;
        ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
        try {
            ois = new ObjectInputStream(bais);
            int count = ois.readInt();
            // A count of zero or less reads nothing; a count of 2 reads two URI and boolean pairs
            // in the order they were written.
            while (count > 0) {
                Uri uri = Uri.parse(ois.readUTF());
                boolean isTriggerForDescendants = ois.readBoolean();
                result.add(uri, isTriggerForDescendants);
                count--;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // ois stays null when the ObjectInputStream constructor fails while reading the stream
            // header, so only the byte stream needs closing then.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                bais.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * An empty set returns null instead of bytes, and triggers itself must not be null because
     * size() is called on it first.
     */
    public static byte[] serializeUriSet(ContentUriTriggers triggers) {
        if (triggers.size() == 0)
            return null;
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeInt(triggers.size());
            // getTriggers is cast to a raw Set of Trigger, so the loop writes one URI and one flag
            // per element, matching the count written just before.
            for (Trigger trigger : (Set<Trigger>) triggers.getTriggers()) {
                oos.writeUTF(trigger.getUri().toString());
                oos.writeBoolean(trigger.shouldTriggerForDescendants());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The bytes are taken only after the finally block has closed oos, and that close flushes
        // its buffered block data into baos; a ByteArrayOutputStream can still be read after
        // close.
        return baos.toByteArray();
    }

    /**
     * Returns one scope per lifecycle: the owner's lifecycleScope.
     */
    public static final LifecycleCoroutineScope getLifecycleCoroutineScope(LifecycleOwner lifecycleOwner) {
        // A null owner throws here, reported under the name "<this>", before the lifecycle scope
        // is looked up.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        return LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
    }

    /**
     * Builds a coroutine from block and arg and resumes it through its interceptor with
     * Unit.INSTANCE. Any throwable goes to completion first and is then rethrown.
     */
    public static void startCoroutineAndResume(
            Function2 block,
            Object arg,
            Continuation completion,
            Function1 onCancel,
            int mode) {
        // The coroutine is created without being started, wrapped by its interceptor, and then
        // resumed with Unit, with onCancel passed on to resumeCancellableWith.
        try {
            DispatchedContinuationKt.resumeCancellableWith(
                    IntrinsicsKt.intercepted(
                            IntrinsicsKt.createCoroutineUnintercepted(block,
                                    arg,
                                    completion)),
                    kotlin.Unit.INSTANCE,
                    onCancel);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    /**
     * The throwable reaches the continuation as a failed Result first and is then rethrown
     * unchanged; sneakyThrow never returns, so the throw statement only marks this path as ending.
     */
    public static final void resumeWithException(Continuation continuation, Throwable throwable) {
        continuation.resumeWith(ResultKt.createFailure(throwable));
        throw sneakyThrow(throwable);
    }

    /**
     * EXPONENTIAL is stored as 0 and LINEAR as 1, the same numbers backoffPolicyFromInt reads
     * back.
     */
    public static int backoffPolicyToInt(BackoffPolicy backoffPolicy) {
        switch (backoffPolicy) {
            case EXPONENTIAL:
                return 0;
            case LINEAR:
                return 1;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + backoffPolicy + " to int");
        }
    }

    /**
     * The codes do not follow the enum's declaration order: ENQUEUED 0, RUNNING 1, SUCCEEDED 2,
     * FAILED 3, BLOCKED 4, CANCELLED 5, exactly as workStateFromInt maps them.
     */
    public static int workStateToInt(WorkInfo.State workInfoState) {
        switch (workInfoState) {
            case CANCELLED:
                return 5;
            case FAILED:
                return 3;
            case SUCCEEDED:
                return 2;
            case RUNNING:
                return 1;
            case ENQUEUED:
                return 0;
            case BLOCKED:
                return 4;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + workInfoState + " to int");
        }
    }

    public static int networkTypeToInt(NetworkType networkType) {
        switch (networkType) {
            case NOT_REQUIRED:
                return 0;
            case CONNECTED:
                return 1;
            case UNMETERED:
                return 2;
            case NOT_ROAMING:
                return 3;
            case METERED:
                return 4;
            default:
                // TEMPORARILY_UNMETERED becomes 5 only on API 30 or higher; below that, it throws
                // like any other unlisted value.
                if (Build.VERSION.SDK_INT < 30 || networkType != NetworkType.TEMPORARILY_UNMETERED) {
                    throw new IllegalArgumentException(
                            "Could not convert " + networkType + " to int");
                } else {
                    return 5;
                }
        }
    }

    /**
     * RUN_AS_NON_EXPEDITED_WORK_REQUEST is 0 and DROP_WORK_REQUEST is 1, matching
     * outOfQuotaPolicyFromInt.
     */
    public static int outOfQuotaPolicyToInt(OutOfQuotaPolicy outOfQuotaPolicy) {
        switch (outOfQuotaPolicy) {
            case DROP_WORK_REQUEST:
                return 1;
            case RUN_AS_NON_EXPEDITED_WORK_REQUEST:
                return 0;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + outOfQuotaPolicy + " to int");
        }
    }

    public static BackoffPolicy backoffPolicyFromInt(int i) {
        switch (i) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + i + " to BackoffPolicy");
        }
    }

    /**
     * This is the inverse of workStateToInt, so a code of 4 gives BLOCKED; anything outside 0 to 5
     * throws.
     */
    public static WorkInfo.State workStateFromInt(int i) {
        switch (i) {
            case 0:
                return WorkInfo.State.ENQUEUED;
            case 1:
                return WorkInfo.State.RUNNING;
            case 2:
                return WorkInfo.State.SUCCEEDED;
            case 3:
                return WorkInfo.State.FAILED;
            case 4:
                return WorkInfo.State.BLOCKED;
            case 5:
                return WorkInfo.State.CANCELLED;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + i + " to State");
        }
    }

    public static NetworkType networkTypeFromInt(int i) {
        switch (i) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            case 5:
                // Below API 30, case 5 has no return and falls through into default, so 5 on API
                // 29 throws IllegalArgumentException.
                if (Build.VERSION.SDK_INT >= 30)
                    return NetworkType.TEMPORARILY_UNMETERED;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + i + " to NetworkType");
        }
    }

    public static OutOfQuotaPolicy outOfQuotaPolicyFromInt(int i) {
        switch (i) {
            case 0:
                return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            case 1:
                return OutOfQuotaPolicy.DROP_WORK_REQUEST;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + i + " to OutOfQuotaPolicy");
        }
    }

    /**
     * mask picks the defaults: bit 1 forces a start, bit 2 clears daemon, bit 8 drops the name and
     * bit 16 skips the priority. A priority above 10 makes setPriority throw.
     */
    public static Thread createThread(boolean start, boolean isDaemon, ClassLoader classLoader, String name, int priority, Function0 block, int mask) {
        if ((mask & 1) != 0) {
            start = true;
        }
        if ((mask & 2) != 0) {
            isDaemon = false;
        }
        if ((mask & 8) != 0) {
            name = null;
        }
        // For example, mask 16 with priority 5 gives -1, so setPriority is skipped below.
        int threadPriority = (mask & 16) != 0 ? -1 : priority;
        ClickThread thread = new ClickThread(block);
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Only positive values are applied; 0 or a negative value leaves the priority the thread
        // already has.
        if (threadPriority > 0) {
            thread.setPriority(threadPriority);
        }
        if (name != null) {
            thread.setName(name);
        }
        // A null loader leaves the context class loader the new thread already has.
        if (classLoader != null) {
            thread.setContextClassLoader(classLoader);
        }
        // When start ends up false, the caller gets an unstarted thread and must start it.
        if (start) {
            thread.start();
        }
        return thread;
    }

    /**
     * Gives the short, locale-aware size text from Formatter; a null context throws before
     * formatting.
     */
    public static final String formatFileSize(long size, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String formatShortFileSize = Formatter.formatShortFileSize(context, size);
        Intrinsics.checkNotNullExpressionValue(formatShortFileSize, "formatShortFileSize(context,this)");
        return formatShortFileSize;
    }

    /**
     * Resumes continuation through its interceptor with Unit.INSTANCE. A throwable goes to
     * completion and is then rethrown.
     */
    public static final void startCoroutine(Continuation continuation,
                                            Continuation completion) {
        try {
            // Here the continuation already exists, so it is only intercepted and resumed with
            // Unit, with no cancel handler.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation),
                    kotlin.Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    /**
     * A null cause cancels with null; a CancellationException is passed on as is; any other
     * throwable is wrapped as the cause of a new CancellationException with a fixed message.
     */
    public static final void cancelConsumed(ReceiveChannel receiveChannel, Throwable th) {
        CancellationException cancellationException = null;
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            }
            if (cancellationException == null) {
                cancellationException =
                        ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", th);
            }
        }
        receiveChannel.cancel(cancellationException);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked, so nothing is tested at runtime and the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) throwable;
    }

}
