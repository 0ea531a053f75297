// TEMPORARY stand-in for the app's own MainActivity (src/main/java/ru/melsarix/cat/vpn/ui, still staged out), which the VPN notification's PendingIntent names; delete it when ui/** leaves staging.leaveout.
package ru.melsarix.cat.vpn.ui;

public final class MainActivity extends android.app.Activity {}
