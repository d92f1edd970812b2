/*
 * Tries message-info providers in array order and answers with the first one that supports the
 * given message class.
 */
package com.galmetix.phenotype;

public final class CompositeFactory implements MessageInfoProvider {
  /**
   * The array must hold at least two providers; with fewer, both lookups index past its end and
   * throw ArrayIndexOutOfBoundsException.
   */
  public final MessageInfoProvider[] factories;

  public CompositeFactory(MessageInfoProvider... factories) {
    this.factories = factories;
  }

  // Only the first two factories are consulted.
  @Override
  public final boolean isSupported(Class messageType) {
    for (int i = 0; i < 2; i++) {
      if (factories[i].isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageLayout messageInfoFor(Class messageType) {
    for (int i = 0; i < 2; i++) {
      MessageInfoProvider factory = factories[i];
      if (factory.isSupported(messageType)) {
        return factory.messageInfoFor(messageType);
      }
    }
    // Reached when neither consulted provider supports the class; the message ends with the
    // class's binary name from getName.
    throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
  }
}
