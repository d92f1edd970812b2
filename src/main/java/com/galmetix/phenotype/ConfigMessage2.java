/*
 * Lite message holding a list of ConfigMessage rules, a list of ActionMessage actions and a
 * version with a presence bit. Both lists start as one shared empty list, and the static setters
 * swap in a mutable copy before their first write. dynamicMethod answers the runtime's numbered
 * requests with the default instance, new messages, builders or encoded field info. The static
 * block builds and registers the default instance when the class loads.
 */
package com.galmetix.phenotype;

import java.util.List;

public final class ConfigMessage2 extends LiteMessage {
  private static final ConfigMessage2 DEFAULT_INSTANCE;

  /**
   * Presence bits; bit 1 records that version is set, and hasVersion tests it.
   */
  private int bitField;

  private MessageList rules;

  private MessageList actions;

  private int version;

  private boolean flagI;

  private boolean flagJ;

  public ConfigMessage2() {
    // Every new message shares this one immutable list, which is why the setters check mutable
    // before writing.
    MessageList emptyList = ArrayMessageList.EMPTY;
    rules = emptyList;
    actions = emptyList;
  }

  public static void setRule(ConfigMessage2 message, int index, ConfigMessage value) {
    MessageList current = message.rules;
    // Copy-on-write: a list that is not mutable is replaced by a mutable copy, so the shared empty
    // list and lists held by other messages stay unchanged.
    if (!((AbstractMessageList) current).mutable) {
      message.rules = LiteMessage.mutableCopy(current);
    }
    // List set replaces an existing element, so index must be below getRuleCount().
    message.rules.set(index, value);
  }

  public static void setAction(ConfigMessage2 message, int index, ActionMessage value) {
    MessageList current = message.actions;
    if (!((AbstractMessageList) current).mutable) {
      message.actions = LiteMessage.mutableCopy(current);
    }
    message.actions.set(index, value);
  }

  public static ConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final List getActionList() {
    return actions;
  }

  public final ActionMessage getAction(int index) {
    return (ActionMessage) actions.get(index);
  }

  public final int getActionCount() {
    return actions.size();
  }

  public final List getRuleList() {
    return rules;
  }

  public final ConfigMessage getRule(int index) {
    return (ConfigMessage) rules.get(index);
  }

  public final int getRuleCount() {
    return rules.size();
  }

  public final int getVersion() {
    return version;
  }

  public final boolean hasVersion() {
    return (bitField & 1) != 0;
  }

  @Override
  public final Object dynamicMethod(int whichMethod, Object arg0, Object arg1) {
    // Requests are numbered from 1: whichMethod 1 returns 1, 3 the field info, 4 a new empty
    // message, 5 a builder and 6 the default instance; any other number returns null.
    switch (whichMethod - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The two class entries match the element types that setRule and setAction store in the
        // rules and actions lists.
        return new EncodedMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              "",
              ConfigMessage.class,
              "",
              ActionMessage.class,
              "",
              ""
            });
      case 3:
        return new ConfigMessage2();
      case 4:
        return new ConfigMessage2Builder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    ConfigMessage2 configMessage = new ConfigMessage2();
    DEFAULT_INSTANCE = configMessage;
    LiteMessage.registerDefaultInstance(ConfigMessage2.class, configMessage);
  }
}
