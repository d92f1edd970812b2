/*
 * Fills three counters of a SignalMessage builder from an int array returned by a reflected static
 * method, which is called with the environment's context. The first two counters are set to -1
 * beforehand, so they keep that value if the call throws. The results are then written while
 * holding the builder's lock.
 */
package app.activeview;

import java.lang.reflect.InvocationTargetException;

public final class ProcStatsTask extends ReflectiveSignalTask {
    public ProcStatsTask(SignalEnvironment environment, SignalKey signalKey, int taskIndex) {
        super(environment, "", "", signalKey, taskIndex, 5);
    }

    @Override // ads.ReflectiveSignalTask
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        LiteMessageBuilder first = this.builder;
        // Each write first clears the builder's built state, so the setter edits a writable
        // instance.
        if (first.built) {
            first.ensureWritable();
            first.built = false;
        }
        SignalMessage.setFirstCounter((SignalMessage) first.instance, -1L);
        LiteMessageBuilder second = this.builder;
        if (second.built) {
            second.ensureWritable();
            second.built = false;
        }
        SignalMessage.setSecondCounter((SignalMessage) second.instance, -1L);
        // The null receiver means a static method. The returned array needs at least three ints,
        // or indexing throws ArrayIndexOutOfBoundsException.
        int[] stats = (int[]) this.method.invoke(null, this.environment.context);
        // The three result writes are grouped under the builder's monitor, so code locking the
        // same builder sees them together.
        synchronized (this.builder) {
            LiteMessageBuilder firstTarget = this.builder;
            long firstStat = (long) stats[0];
            if (firstTarget.built) {
                firstTarget.ensureWritable();
                firstTarget.built = false;
            }
            SignalMessage.setFirstCounter((SignalMessage) firstTarget.instance, firstStat);
            LiteMessageBuilder secondTarget = this.builder;
            long secondStat = (long) stats[1];
            if (secondTarget.built) {
                secondTarget.ensureWritable();
                secondTarget.built = false;
            }
            SignalMessage.setSecondCounter((SignalMessage) secondTarget.instance, secondStat);
            int thirdValue = stats[2];
            // For example, {10, 20, Integer.MIN_VALUE} sets the first two counters to 10 and 20
            // and leaves the third as it was.
            if (thirdValue != Integer.MIN_VALUE) {
                LiteMessageBuilder thirdTarget = this.builder;
                long thirdStat = (long) thirdValue;
                if (thirdTarget.built) {
                    thirdTarget.ensureWritable();
                    thirdTarget.built = false;
                }
                SignalMessage.setThirdCounter((SignalMessage) thirdTarget.instance, thirdStat);
            }
        }
    }
}
