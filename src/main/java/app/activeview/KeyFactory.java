/*
 * Builds key material from a key format by serializing its params to bytes and taking the number
 * of its hash type.
 */
package app.activeview;

import java.security.GeneralSecurityException;

/**
 * Creates key material from a key format.
 */
public final class KeyFactory extends AbstractKeyFactory {

  public KeyFactory(Class keyClass) {
    super(keyClass);
  }

  @Override
  public final Object createKey(Object template) throws GeneralSecurityException {
    final KeyFormat format = (KeyFormat) template;
    return new KeyMaterial(format.getParams().toByteArray(), format.getHashType().getNumber());
  }
}
