// Stands in for libbox (sing-box's Go engine for Android): a type NinjaCatVpnService's overrides name.
package io.nekohasekai.libbox;

public class PlatformUser {}
