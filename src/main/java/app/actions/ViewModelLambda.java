/*
 * Supplier for obtaining view models from an activity. Depending on kind, invoke returns either
 * the activity's ViewModelStore or its default ViewModelProvider.Factory. kind is fixed at
 * construction, so each instance always yields the same type.
 */
package app.actions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    /**
     * Chooses what invoke returns: values 0 to 5 give the store, anything else gives the factory.
     */
    public final int kind;

    public ViewModelLambda(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Every branch, including the fall-through after the switch, returns the same
     * activity.getViewModelStore(), so kind does not change this method's result.
     */
    public ViewModelStore getViewModelStore() {
        ViewModelStore store;
        switch (kind) {
            case 0: {
                store = activity.getViewModelStore();
                // Fails fast with a message naming viewModelStore if the platform ever returns
                // null, instead of failing later where the store is used.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 1: {
                store = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 2: {
                store = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 3: {
                store = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 4: {
                store = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 5: {
                store = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
        }
        store = activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        // Kinds 0 to 5 supply the store, any other kind the default factory.
        switch (kind) {
            case 0: {
                return getViewModelStore();
            }
            case 1: {
                return getViewModelStore();
            }
            case 2: {
                return getViewModelStore();
            }
            case 3: {
                return getViewModelStore();
            }
            case 4: {
                return getViewModelStore();
            }
            case 5: {
                return getViewModelStore();
            }
        }
        // Kind 6, for example, falls out of the switch and reaches here, returning the factory
        // rather than a store; callers must cast invoke's result to the type their kind implies.
        factory = activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
