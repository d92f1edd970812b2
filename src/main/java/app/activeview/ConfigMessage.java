/*
 * A lite message holding a presence bitmask, an int list and three strings, with one default
 * instance registered when the class loads. The static setters change a given message directly.
 * dispatch answers the runtime's numbered requests for an initialization flag, schema info, new
 * messages, builders and the default instance.
 */
package app.activeview;

import java.util.Objects;

public final class ConfigMessage extends LiteMessage {
    private static final ListConverter<Integer, Object> entryConverter = new adapters.IndexConverter(2);
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int presenceBits;
    private ProtoList entries = IntProtoList.EMPTY;
    private String firstValue = "";
    private String secondValue = "";
    private String thirdValue = "";

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirstValue(ConfigMessage configMessage, String str) {
        Objects.requireNonNull(str);
        // Bit 0 of presenceBits records that the first string was set explicitly.
        configMessage.presenceBits |= 1;
        configMessage.firstValue = str;
    }

    public static void addEntry(ConfigMessage configMessage, int value) {
        ProtoList list = configMessage.entries;
        // An unmodifiable list is swapped for a mutable copy before the add, so only this
        // message's list changes.
        if (!((AbstractProtoList) list).modifiable) {
            configMessage.entries = LiteMessage.mutableCopy(list);
        }
        ((IntProtoList) configMessage.entries).addInt(value);
    }

    @Override // ads.LiteMessage
    public final Object dispatch(int operation, Object argument, Object extra) {
        // Operation codes are shifted down by one before matching. For example, operation 4 gives
        // case 3 and a fresh message, while operation 2 gives case 1 and falls to null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", EntryKind.VERIFIER, "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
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

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
