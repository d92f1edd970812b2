/*
 * Lite message with number, label, text, timestamp and double fields, each tracked by its own bit
 * in bitField (1, 2, 4, 8 and 32). The static setters write a field and raise its bit, the clear
 * methods lower the bit and restore the starting value, and the has methods test the bit. Getters
 * return the stored value whether or not its bit is set. The static block creates and registers
 * the default instance that newBuilder, clearText and dynamicMethod read.
 */
package com.galmetix.phenotype;

import java.util.Objects;

public final class FlagValue extends LiteMessage {
  private static final FlagValue DEFAULT_INSTANCE;

  /**
   * Bit 16 is raised by no method in this class.
   */
  private int bitField;

  private long numberValue;

  private String label;

  private String text;

  private long timestamp;

  private double doubleValue;

  private float ratio;

  public FlagValue() {
    String str = "";
    label = str;
    text = str;
  }

  public static FlagValueBuilder newBuilder() {
    // The cast needs createBuilder to yield the FlagValueBuilder that dynamicMethod creates for
    // whichMethod 5.
    return (FlagValueBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setNumberValue(FlagValue flagValue, long value) {
    flagValue.bitField |= 1;
    flagValue.numberValue = value;
  }

  public static void setLabel(FlagValue flagValue, String value) {
    // Null is rejected before the bit is raised, so a failed call leaves the message unchanged.
    Objects.requireNonNull(value);
    flagValue.bitField |= 2;
    flagValue.label = value;
  }

  public static void setText(FlagValue flagValue, String value) {
    Objects.requireNonNull(value);
    flagValue.bitField |= 4;
    flagValue.text = value;
  }

  public static void clearText(FlagValue flagValue) {
    // -5 is ~4, so only the text bit drops; for example bitField 13 (1|4|8) becomes 9.
    flagValue.bitField &= -5;
    // Restores the value every new FlagValue starts with, since the default instance was built by
    // the same constructor.
    flagValue.text = DEFAULT_INSTANCE.text;
  }

  public static void setTimestamp(FlagValue flagValue, long value) {
    flagValue.bitField |= 8;
    flagValue.timestamp = value;
  }

  public static void clearTimestamp(FlagValue flagValue) {
    // -9 is ~8, so only the timestamp bit drops; for example bitField 13 becomes 5.
    flagValue.bitField &= -9;
    flagValue.timestamp = 0L;
  }

  public static FlagValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final long getNumberValue() {
    return numberValue;
  }

  public final boolean hasNumberValue() {
    return (bitField & 1) != 0;
  }

  public final String getLabel() {
    return label;
  }

  public final String getText() {
    return text;
  }

  public final boolean hasText() {
    return (bitField & 4) != 0;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final boolean hasTimestamp() {
    return (bitField & 8) != 0;
  }

  public static void setDoubleValue(FlagValue flagValue, double value) {
    flagValue.bitField |= 32;
    flagValue.doubleValue = value;
  }

  public static void clearDoubleValue(FlagValue flagValue) {
    // -33 is ~32, so only the double bit drops; for example bitField 33 becomes 1.
    flagValue.bitField &= -33;
    flagValue.doubleValue = 0.0;
  }

  public final double getDoubleValue() {
    return doubleValue;
  }

  public final boolean hasDoubleValue() {
    return (bitField & 32) != 0;
  }

  @Override
  public final Object dynamicMethod(int whichMethod, Object arg0, Object arg1) {
    // Same numbering as ConfigMessage2: whichMethod 1 returns 1, 3 field info, 4 a new message, 5
    // a builder, 6 the default instance, and any other number returns null.
    switch (whichMethod - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new EncodedMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            });
      case 3:
        return new FlagValue();
      case 4:
        return new FlagValueBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    // Runs at class load, so DEFAULT_INSTANCE is set before any static method reads it.
    FlagValue flagValue = new FlagValue();
    DEFAULT_INSTANCE = flagValue;
    LiteMessage.registerDefaultInstance(FlagValue.class, flagValue);
  }
}
