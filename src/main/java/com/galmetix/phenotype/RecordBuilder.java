package com.galmetix.phenotype;

public final class RecordBuilder extends ProtoBuilder<RecordMessage> {
    public RecordBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

    public final RecordBuilder setTimestamp(long j) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        RecordMessage.setTimestamp((RecordMessage) this.message, j);
        return this;
    }

    public final RecordBuilder setName(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        RecordMessage.setName((RecordMessage) this.message, str);
        return this;
    }

    public final RecordBuilder setDescription(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        RecordMessage.setDescription((RecordMessage) this.message, str);
        return this;
    }
}
