/*
 * Callback on the Android binder interface type: onResult hands one Bundle to the receiver.
 */
package com.galmetix.phenotype;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
  void onResult(Bundle bundle);
}
