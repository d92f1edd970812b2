/*
 * Message carrying an enabled flag, a list of items, a label, a description, a ratio and a mode
 * number, with presence bits for label, description and ratio in bitField0. A default instance is
 * registered at class load and handed out by getDefaultInstance and handleMethod; getMode maps the
 * stored number through ModeValues rather than returning it raw.
 */
package com.galmetix.phenotype;

import java.util.List;

public final class ValueMessage extends ProtoMessage<ValueMessage, ValueMessageBuilder> {
    private static final ValueMessage DEFAULT_INSTANCE;
    private boolean enabled;
    /**
     * Starts as the shared ProtoArrayList.EMPTY; getItems returns this object itself, not a copy.
     */
    private ProtoList items = ProtoArrayList.EMPTY;
    /**
     * Presence bits: 4 ratio, 8 label, 16 description.
     */
    private int bitField0;
    private String label = "";
    private String description = "";
    private double ratio;
    private int mode;

    static {
        ValueMessage instance = new ValueMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(ValueMessage.class, instance);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests by number.
    @Override
    public final Object handleMethod(int whichMethod, Object arg0, Object arg1) {
        // Offset by one, so whichMethod 6 reaches case 5 and returns the shared default.
        switch (whichMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema entries include ModeVerifier.INSTANCE and ValueMessage.class
                // alongside strings.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", ValueMessage.class, "", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 4) != 0;
    }

    public final int getMode() {
        int value = ModeValues.fromNumber(this.mode);
        // A zero result falls back to 1.
        return value == 0 ? 1 : value;
    }

}
