/*
 * Boxes start IDLE; resetBox sets IDLE again before each new load.
 */
package ads

/** Where an ad slot's box stands: nothing held, a load running, an ad held, or the last load failed. */
enum class AdState {
    IDLE, LOADING, LOADED, FAILED
}
