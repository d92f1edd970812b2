/*
 * Holds, in public final fields, the settings a database is built from: context, name, open-helper
 * configuration and factory, callbacks, migrations, type converters, query executor, intent and
 * several flags. The constructor copies its arguments into these fields and replaces null
 * migration or converter lists with empty lists. canMigrate answers yes or no from two of the
 * stored flags.
 */
package app.tasks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {

    public final sqlite.SupportOpenHelper.Configuration config;

    public final Context context;

    public final List callbacks;

    public final List migrations;

    public final String name;

    public final helpers.OpenHelperFactory openHelper;

    public final List typeConverters;
    public final boolean allowMainThreadQueries;
    public final boolean allowDestructiveMigration;
    public final boolean multiInstance;
    public final boolean hasIntent;
    public final int version;
    public final Executor queryExecutor;
    public final Intent intent;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfiguration(Context context, String name, sqlite.SupportOpenHelper.Configuration configuration, helpers.OpenHelperFactory openHelperFactory, List callbacks, boolean allowDestructiveMigration, int version, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean multiInstance, boolean allowMainThreadQueries, Set set, String path, File file, Callable callable, List migrations, List typeConverters) {
        this.config = configuration;
        this.context = context;
        this.name = name;
        this.openHelper = openHelperFactory;
        this.callbacks = callbacks;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.intent = intent;
        // Computed once so callers can test for an intent without a null check; it is true exactly
        // when intent is non-null.
        this.hasIntent = intent != null;
        this.multiInstance = multiInstance;
        this.allowMainThreadQueries = allowMainThreadQueries;
        // Null becomes an immutable empty list, so readers can iterate without checking for null
        // but cannot add to the result.
        this.migrations = migrations == null ? Collections.emptyList() : migrations;
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
    }

    /**
     * Returns false whenever multiInstance is false, and also when from > to while
     * allowMainThreadQueries is true. Example: from 3, to 2 with allowMainThreadQueries true gives
     * false; from 1, to 2 with multiInstance true gives true.
     */
    public boolean canMigrate(int from, int to) {
        boolean result = true;
        if ((from > to) && this.allowMainThreadQueries) {
            return false;
        }
        if (!this.multiInstance) {
            result = false;
        }
        return result;
    }
}
