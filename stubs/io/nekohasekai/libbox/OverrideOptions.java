// Stands in for libbox (sing-box's Go engine for Android): the options startOrReloadService takes (none are used).
package io.nekohasekai.libbox;

public class OverrideOptions {}
