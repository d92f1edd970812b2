package activity.result;

import android.content.Context;
import android.content.Intent;

import f.Checks;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object i);

    /**
     * By default there is no synchronous result (null), so the intent is always launched.
     */
    public ResultRegistry getSynchronousResult(Context context, Object i) {
        Checks.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(int i, Intent intent);
}
