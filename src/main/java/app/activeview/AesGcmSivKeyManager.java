/*
 * Manages one key type for the base class. It registers the key proto class and a primitive
 * factory, names the type URL, parses stored key bytes with an empty registry, and validates
 * parsed keys by version and key size. createKey builds a format message from an integer and pairs
 * it with an index.
 */
package app.activeview;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager extends BaseKeyManager {
    public AesGcmSivKeyManager() {
        super(AesGcmSivKeyProto.class, new PrimitiveFactory[]{new AesGcmSivPrimitiveFactory(CipherPrimitive.class)});
    }

    @Override // ads.BaseKeyManager
    public final KeyFactoryBase getKeyFactory() {
        return new FormatKeyFactory(this, ProtoMessage.class);
    }

    @Override // ads.BaseKeyManager
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }

    @Override // ads.BaseKeyManager
    public final BaseMessage parseKey(ByteData data) {
        return AesGcmSivKeyProto.parseFrom(data, ParseRegistry.empty());
    }

    @Override // ads.BaseKeyManager
    public final void validateKey(BaseMessage message) throws GeneralSecurityException {
        AesGcmSivKeyProto key = (AesGcmSivKeyProto) message;
        // The version is checked against 0, then the raw key length is checked, before the key is
        // accepted.
        KeyValidation.checkVersion(key.getVersion(), 0);
        KeyValidation.checkKeySize(key.getKeyValue().size());
    }

    public static IndexedValue createKey(int formatValue, int index) {
        LiteMessageBuilder builder = ProtoMessage.newBuilder();
        // Once the builder has produced a message, ensureWritable runs and the flag is cleared, so
        // the setter below edits a writable instance.
        if (builder.built) {
            builder.ensureWritable();
            builder.built = false;
        }
        ProtoMessage.setFormatValue((ProtoMessage) builder.instance, formatValue);
        ProtoMessage message = (ProtoMessage) builder.build();
        return new IndexedValue(message, index);
    }
}
