/*
 * Zero-argument function that returns a ComponentActivity's default ViewModelProvider.Factory for
 * most kinds and its ViewModelStore for one kind, reading them from the activity on each call.
 * invoke picks the result by kind, while createFactory returns the factory as its declared type
 * and ignores kind. Both results pass a not-null check, so a null from the activity shows up as an
 * exception rather than a null return.
 */
package app.actions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies either the owner's default ViewModel factory or its ViewModelStore, depending on kind.
 * Every constructor branch stores the same activity, so only kind changes what invoke() returns.
 */
public final class ViewModelProviderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  /**
   * Set once in the constructor. Kind 2 has no case in invoke and reaches default, which, like
   * cases 0, 1 and 4, returns the factory.
   */
  public final int kind;
  /**
   * Held for the object's lifetime; each call reads the store or factory from it again.
   */
  public final ComponentActivity owner;

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        // checkNotNullExpressionValue throws when the activity hands back null, so invoke never
        // returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      case 1: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
      // kind 3 is the only value for which invoke() hands back the ViewModelStore. All other values
      // give the default factory.
      case 3: {
        ViewModelStore store = owner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
      }
      case 4: {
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

  public ViewModelProvider.Factory createFactory() {
    // Example: kind 3 reaches default here and gets the factory, even though invoke returns the
    // store for kind 3, so the two methods differ for that kind only.
    switch (kind) {
      case 0: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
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
      default: {
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
      }
    }
  }

  public ViewModelProviderLambda(ComponentActivity componentActivity, int kind) {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
    this.kind = kind;
    switch (kind) {
      case 0: {
        this.owner = componentActivity;
        return;
      }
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
      default: {
        this.owner = componentActivity;
        return;
      }
    }
  }
}
