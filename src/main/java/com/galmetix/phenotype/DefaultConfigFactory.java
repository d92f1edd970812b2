/*
 * Builder whose prototype is DefaultConfig's default instance, passed up to MessageBuilder.
 */
package com.galmetix.phenotype;

public final class DefaultConfigFactory extends MessageBuilder {
  public DefaultConfigFactory() {
    super(DefaultConfig.getDefaultInstance());
  }
}
