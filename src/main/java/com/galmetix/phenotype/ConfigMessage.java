/*
 * Message holding a version, a nested InfoMessage, a name and three flags, with presence bits for
 * some fields kept in bitField0. One default instance is built and registered with ProtoMessage at
 * class load, and both newBuilder and handleMethod hand out that instance or new objects.
 */
package com.galmetix.phenotype;

public final class ConfigMessage extends ProtoMessage<ConfigMessage, ConfigMessageBuilder> {
  private static final ConfigMessage DEFAULT_INSTANCE;
  /**
   * Presence bits: 1 for version, 2 for name, 0x20 for the razor flag.
   */
  private int bitField0;
  private int version;
  private InfoMessage info;
  private String name_ = "";
  private boolean isEnabled;
  private boolean isTrialPeriod;
  private boolean isRazorOn;

  static {
    ConfigMessage instance = new ConfigMessage();
    DEFAULT_INSTANCE = instance;
    ProtoMessage.registerDefaultInstance(ConfigMessage.class, instance);
  }

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Answers the message runtime's requests by number.
  @Override
  public final Object handleMethod(int whichMethod, Object arg0, Object arg1) {
    // Cases are offset by one, so whichMethod 4 reaches case 3 and yields a new empty message;
    // unlisted numbers return null.
    switch (whichMethod - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final InfoMessage getInfo() {
    InfoMessage info = this.info;
    // An unset nested message reads as InfoMessage's default, never null.
    if (info == null)
      info = InfoMessage.getDefaultInstance();
    return info;
  }

  public static void setName(ConfigMessage configMessage, String name) {
    // Sets bit 2 before storing the name as given.
    configMessage.bitField0 |= 2;
    configMessage.name_ = name;
  }

  public final int getVersion() {
    return this.version;
  }

  public final String getName() {
    return this.name_;
  }

  public final boolean isEnabled() {
    return this.isEnabled;
  }

  public final boolean isTrialPeriod() {
    return this.isTrialPeriod;
  }

  public final boolean isRazorOn() {
    return this.isRazorOn;
  }

  public final boolean hasVersion() {
    return (this.bitField0 & 1) != 0;
  }

  public final boolean hasRazorOn() {
    return (this.bitField0 & 0x20) != 0;
  }

}
