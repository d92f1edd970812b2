/*
 * Flag whose parseValue passes the stored value through unchanged, with no type check, conversion
 * or logging.
 */
package com.galmetix.phenotype;

import javax.annotation.Nullable;

public final class StringFlag extends BaseFlag {
  public StringFlag(FlagConfig config, String key, String defaultVal) {
    super(config, key, defaultVal);
  }

  @Nullable
  @Override
  public final Object parseValue(Object value) {
    return value;
  }
}
