/*
 * Declares a class that implements several listener, provider, callback and factory interfaces,
 * holding a role selector and two untyped state slots. Its constructor always throws
 * UnsupportedOperationException, so it cannot build an instance.
 */
package app.database.queries;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import app.api.SdkException;

import async.TaskCompletion;
import async.TaskHandle;
import async.TaskStep;

import auth.WebLoginHandler;

import availability.AvailabilityChecker;

import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.DbQueries;

import dialog.WebDialogHelper;

import insets.InsetsListener;
import insets.WindowInsetsData;

import layout.InitialPadding;

import app.misc.TaggedDispatcher;

import app.activeview.Callback;
import phenotype.CallbackTarget;

import provider.InstanceProvider;

import reflect.ObjectFactory;

import runtime.WorkRuntime;

import services.ClientVersion;
import services.StatusException;

import sheet.SheetInsetsCallback;

import tasks.InsertAdapter;
import tasks.QueryStatement;
import tasks.SqlDatabase;

import util.ObjectPair;

import viewutil.ViewHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PreferenceDao implements WebDialogHelper.CompletionListener, InstanceProvider, CallbackTarget, InsetsListener, TaskStep, ObjectFactory {

    // Selects which of the merged roles this instance plays; primary and secondary hold that role's state.
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * The throw happens before any field is assigned, so a call with any argument, null included,
     * fails with UnsupportedOperationException and no object is produced.
     */
    public PreferenceDao(s5FactoryGuard unusedGuard) {
        throw new UnsupportedOperationException();
    }
}
