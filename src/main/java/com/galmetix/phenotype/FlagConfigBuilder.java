/*
 * Builder seeded with ActionMessage's default instance, so it works on ActionMessage values.
 */
package com.galmetix.phenotype;

public final class FlagConfigBuilder extends MessageBuilder {
  public FlagConfigBuilder() {
    super(ActionMessage.getDefaultInstance());
  }
}
