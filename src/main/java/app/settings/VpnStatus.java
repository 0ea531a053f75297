/*
 * Five connection states passed to VpnStatusButton, three of them transitional.
 */
package app.settings;

public enum VpnStatus {
    INACTIVE,
    ACTIVATING,
    ACTIVE,
    DEACTIVATING,
    REASSERTING
}
