/*
 * Reordering or inserting entries shifts ordinals and so the keys in AdManager.placements.
 */
package ads

/**
 * The app's ad slots. The order is fixed: AdManager.placements and the remote config key boxes
 * by ordinal.
 */
enum class AdPlacement {
    LL, PARTA, PARTAN, CONN, VPN_NA, HOME_NA, PART_ENTER, PART_BACK, CLEAN_NA, APPM_NA
}
