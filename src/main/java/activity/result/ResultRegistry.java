package activity.result;

import android.os.Build;
import android.os.Bundle;

public class ResultRegistry {
    public final Object impl;

    /**
     * Both branches store obj unchanged, so i has no effect here.
     */
    public ResultRegistry(Object obj, int i) {
        if (i != 1) {
            this.impl = obj;
        } else {
            this.impl = obj;
        }
    }

    public o0.NodeInfo getFallbackOptions(int i) {
        return null;
    }

    public o0.NodeInfo getOptions(int i) {
        return null;
    }

    public boolean dispatchResult(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * API 26 and later use NodeProviderApi26. Older versions use NodeProviderBase.
     */
    public ResultRegistry() {
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new o0.NodeProviderApi26(this);
        } else {
            this.impl = new o0.NodeProviderBase(this);
        }
    }
}
