/*
 * Script function named "internal.platform" exposing a getVersion property; invoking it ignores
 * state and arguments and returns ScriptValue.DEFAULT.
 */
package com.galmetix.phenotype;

import java.util.List;

public final class PlatformInfoFunction extends BaseFunction {
    public PlatformInfoFunction() {
        super("internal.platform");
        this.properties.put("getVersion", new VersionGetter());
    }

    @Override
    public final ScriptValue invoke(w1.ScriptState state, List list) {
        return ScriptValue.DEFAULT;
    }
}
