package app.activeview;

import java.security.GeneralSecurityException;

/**
 * Register AES SIV keys.
 */
public abstract class AesSivRegistrar {

  public static final String typeUrl;

  static {
    new SivKeyManager();
    typeUrl = "type.googleapis.com/google.crypto.tink.AesSivKey";
    // Reading the field makes sure the crypto setup class is loaded.
    int marker = CryptoSetup.initMarker;
    try {
      ManagerRegistry.registerWrapper(new SivPrimitiveWrapper());
      if (!RegistrationPolicy.isRestricted()) {
        ManagerRegistry.registerKeyManager(new SivKeyManager(), true);
      }
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
