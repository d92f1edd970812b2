/*
 * Adds only a constructor, which forwards context, strings, bundles, flag, location and two ints
 * to the superclass.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {
    public c_2(@RecentlyNonNull Context context, @RecentlyNonNull String firstText,
               @RecentlyNonNull Bundle parameters,
               @RecentlyNonNull Bundle extras, boolean flag, Location location,
               int firstValue, int secondValue, @RecentlyNonNull String secondText, admodel.AdOptions options,
               @RecentlyNonNull String thirdText) {
        // The superclass matches values by position and several share a type, so any change to the
        // parameter order must keep this call in step.
        super(context, firstText, parameters, extras,
                flag, location, firstValue, secondValue, secondText, thirdText);
    }
}
