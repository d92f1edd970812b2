package state

/** Process-wide screen flags. */
object AppState {
    /** Set when the junk scan restarts after the user came back from the storage permission screen. */
    var returnFromPermission = false
}
