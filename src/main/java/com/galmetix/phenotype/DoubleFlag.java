/*
 * Flag under a fixed key whose raw values are parsed as doubles, with unparsable strings logged
 * and mapped to null.
 */
package com.galmetix.phenotype;

import android.util.Log;

import javax.annotation.Nullable;

public final class DoubleFlag extends BaseFlag {
  public DoubleFlag(FlagConfig config, Double defaultVal) {
    super(config, "measurement.test.double_flag", defaultVal);
  }

  @Nullable
  @Override
  public final Object parseValue(Object value) {
    Double parsed = null;
    try {
      // For example "2.5" yields 2.5 and "abc" logs and returns null; a non-String value fails the
      // cast and null throws NullPointerException, neither caught here.
      parsed = Double.parseDouble((String) value);
      return parsed;
    } catch (NumberFormatException e) {
      Log.e("PhenotypeFlag", "Invalid double value for " + getName() + ": " + ((String) value));
      return null;
    }
  }
}
