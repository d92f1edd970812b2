/*
 * Builder whose prototype is FlagMessage's default instance, passed up to MessageBuilder.
 */
package com.galmetix.phenotype;

public final class FlagBuilder extends MessageBuilder {
  public FlagBuilder() {
    super(FlagMessage.getDefaultInstance());
  }
}
