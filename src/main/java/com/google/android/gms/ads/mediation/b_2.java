/*
 * Declares a one-method callback that takes an admodel.AdResult, with parameters non-null by
 * default.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2 {
    void j(@RecentlyNonNull admodel.AdResult result);
}
