/*
 * Adds only a constructor, which passes context, three strings, two bundles, flag, location and
 * two ints to the superclass.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import adinternal.AdConfigurationData;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {

    public e_2(Context context,
               String firstText,
               Bundle parameters,
               Bundle extras,
               boolean flag,
               Location location,
               int firstValue,
               int secondValue,
               String secondText,
               String thirdText,
               AdConfigurationData configurationData) {
        // Values of the same type sit side by side here (two Bundles, two ints, several Strings),
        // so a swap would still compile; keep this order in step with the superclass.
        super(context, firstText, parameters, extras,
                flag, location, firstValue, secondValue, secondText, thirdText);
    }
}
