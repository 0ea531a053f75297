/*
 * Sections the menu bar highlights by comparing selectedSection with each value.
 */
package app.settings;

public enum SettingsSection {
    VPN,
    NOTIFICATIONS,
    ACCOUNT,
    ABOUT
}
