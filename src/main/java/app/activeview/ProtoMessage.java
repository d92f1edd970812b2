/*
 * Message type with one shared default instance, which the static block creates and registers when
 * the class loads. newBuilder and getDefaultInstance both start from that instance, and
 * dynamicMethod answers the message infrastructure's requests by index.
 */
package app.activeview;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int extra;

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the default instance.
     */
    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static setter that writes bitField0 directly on the given message.
     */
    public static void setBitField0(ProtoMessage message, int value) {
        message.bitField0 = value;
    }

    /**
     * Answers the message infrastructure's requests, selected by index.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The index is shifted down by one, so request 1 returns the byte 1, 3 the schema info
        // built on the default instance, 4 a new message, 5 a new builder and 6 the default
        // instance, while 2 or any other index returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return getDefaultInstance();
            default:
                return null;
        }
    }

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ProtoMessage.class, instance);
    }
}
