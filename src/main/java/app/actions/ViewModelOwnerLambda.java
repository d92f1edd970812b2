/*
 * Zero-argument function that hands out a ComponentActivity's ViewModel parts. invoke returns
 * either the activity's ViewModelStore or its default ViewModelProvider.Factory, chosen by the
 * kind fixed at construction. createFactory and createStore give typed access to the same two
 * objects, and neither one's result depends on kind. Each call asks the activity again instead of
 * caching, so the result follows the activity's current store and factory.
 */
package app.actions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Per-kind supplier for the owner. From invoke(), kinds 0, 5, 6 and any value not in 1 to 8 give the
 * ViewModelStore, and kinds 1 to 4, 7 and 8 give the default factory.
 */
public final class ViewModelOwnerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  /**
   * Fixed at construction and read on every call. The constructor accepts any int, and values
   * outside 0 to 8 behave like 0 in invoke.
   */
  public final int kind;
  /**
   * The same activity is stored whatever the kind, so kind alone steers the results.
   */
  public final ComponentActivity owner;

  @Override
  public Object invoke() {
    // Example: kind 5 returns owner.getViewModelStore(), kind 7 returns
    // owner.getDefaultViewModelProviderFactory(), and kind 12 reaches default and gets the store.
    switch (this.kind) {
      case 0: {
        ViewModelStore store = owner.getViewModelStore();
        // checkNotNullExpressionValue throws if the activity returns a null store, so callers
        // never receive null from this branch.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
      case 1: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        // The same null check guards the factory in every factory branch.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 2: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 3: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 4: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 5: {
        ViewModelStore store = owner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
      case 6: {
        ViewModelStore store = owner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
      case 7: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 8: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      default: {
        ViewModelStore store = owner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
    }
  }

  /**
   * Always returns the default factory; the case split mirrors invoke() but never changes the result.
   */
  public ViewModelProvider.Factory createFactory() {
    // Example: kind 0 reaches default here and still gets the factory, whereas invoke gives kind 0
    // the store.
    switch (kind) {
      case 1: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 2: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 3: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 4: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 7: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      default: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
    }
  }

  /**
   * Returns the store for every kind, because cases 0, 5 and 6 and the default all make the same
   * call. Kind 3 still gets the store here, though invoke would give it the factory.
   */
  public ViewModelStore createStore() {
    switch (kind) {
      case 0: {
        ViewModelStore store = owner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
      case 5: {
        ViewModelStore store = owner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
      case 6: {
        ViewModelStore store = owner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
      default: {
        ViewModelStore store = owner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
    }
  }

  /**
   * Every branch, the default included, stores the same activity, so the switch changes nothing
   * beyond kind. Kind 9 has its own case here but falls to the default branches in invoke and in
   * both create methods.
   */
  public ViewModelOwnerLambda(ComponentActivity componentActivity, int kind) {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
    this.kind = kind;
    switch (kind) {
      case 1: {
        this.owner = componentActivity;
        return;
      }
      case 2: {
        this.owner = componentActivity;
        return;
      }
      case 3: {
        this.owner = componentActivity;
        return;
      }
      case 4: {
        this.owner = componentActivity;
        return;
      }
      case 5: {
        this.owner = componentActivity;
        return;
      }
      case 6: {
        this.owner = componentActivity;
        return;
      }
      case 7: {
        this.owner = componentActivity;
        return;
      }
      case 8: {
        this.owner = componentActivity;
        return;
      }
      case 9: {
        this.owner = componentActivity;
        return;
      }
      default: {
        this.owner = componentActivity;
        return;
      }
    }
  }
}
