/*
 * Declares six constants whose ordinals follow declaration order, from CLEAN at 0 to VPN at 5.
 */
package com.mirezo.dailytools;

public enum ToolType {
    CLEAN, BOOSTER, BATTERY, APPM, COOLER, VPN
}
