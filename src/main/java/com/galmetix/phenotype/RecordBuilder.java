/*
 * Builder for RecordMessage whose setters each return this for chaining and write through
 * RecordMessage's static setters into the held message.
 */
package com.galmetix.phenotype;

public final class RecordBuilder extends ProtoBuilder<RecordMessage> {
    public RecordBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

    public final RecordBuilder setTimestamp(long timestamp) {
        // copyOnWrite runs at most once while needsCopy is set, and must precede the write so the
        // setter acts on the message held afterwards; later setters skip it.
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        RecordMessage.setTimestamp((RecordMessage) this.message, timestamp);
        return this;
    }

    public final RecordBuilder setName(String name) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        RecordMessage.setName((RecordMessage) this.message, name);
        return this;
    }

    public final RecordBuilder setDescription(String description) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        RecordMessage.setDescription((RecordMessage) this.message, description);
        return this;
    }
}
