package app.activeview;

/**
 * Callback fuer Erfolg und Fehler.
 */
public interface Callback {

    /**
     * Wird im Erfolgsfall ausgefuehrt.
     *
     * @param result Ergebnis.
     */
    void onSuccess(final Object result);

    /**
     * Wird im Fehlerfall ausgefuehrt.
     *
     * @param error Fehler.
     */
    void onFailure(final Throwable error);
}
