// Stand-in for the Kotlin runtime's thread helper class that app/compat/AppUtils.createThread
// builds: a thread that runs the given block.
package app.activeview;

import kotlin.jvm.functions.Function0;

public final class ClickThread extends Thread {
    private final Function0 block;

    public ClickThread(Function0 block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
