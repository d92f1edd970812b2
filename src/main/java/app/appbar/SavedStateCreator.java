package app.appbar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Recreates the AppBarLayout BaseBehavior state written to a Parcel, with or without a
 * ClassLoader.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator { // Cria√ß√£o do Estado Salvo
    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) { // Criar a partir do Parcel (com ClassLoader)
        return new AppBarLayout.BaseBehavior.SavedState(in, loader); // Criar inst√¢ncia de SavedState
    }

    @Override
    public Object createFromParcel(Parcel in) { // Vers√£o padr√£o
        // Without a loader the state is built with a null ClassLoader.
        return new AppBarLayout.BaseBehavior.SavedState(in, null); // Criar com loader nulo
    }

    @Override
    public Object[] newArray(int size) { // Criar novo array
        // Returns a typed array so Parcel can fill it with SavedState instances.
        return new AppBarLayout.BaseBehavior.SavedState[size];
    }
}
