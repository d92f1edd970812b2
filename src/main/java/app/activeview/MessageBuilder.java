/*
 * Builds record messages, starting from the default instance.
 */
package app.activeview;

/**
 * Builder of record messages.
 */
public final class MessageBuilder extends MessageBuilderBase {
  public MessageBuilder() {
    super(RecordMessage.getDefaultInstance());
  }

  /**
   * When isBuilt is set, copyOnWrite runs and the flag is cleared before the message is
   * initialized.
   */
  public final MessageBuilder initialize() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    RecordMessage.initialize((RecordMessage) instance);
    return this;
  }
}
