/*
 * A click handler as a function object. Signed-out users go to onSignInRequired, taps do nothing
 * while busy, a connected tap stops the VPN, and any other tap tries to start it. The start path
 * checks the subscription, looks up the selected server's config, and then asks VpnService for
 * consent. Failures are shown with setToast, using text from Localization.pick.
 */
package app.settings

import android.app.Application
import android.net.VpnService
import api.DeviceConfig as VpnConfig

/**
 * Tap handler; busy and connected are fixed when the action is built.
 */
class ToggleConnectionAction(
    private val appState: MainViewModel,
    private val busy: Boolean,
    private val onSignInRequired: () -> Unit,
    private val connected: Boolean,
) : () -> Unit {
    override fun invoke() {
        val state = appState
        // Login is checked before busy, so a signed-out tap asks for sign-in even while busy.
        if (!state.getLoggedIn()) {
            onSignInRequired()
        } else if (!busy) {
            // With connected set, a tap disconnects instead of starting a connection.
            if (connected) {
                state.stopVpn()
            } else {
                val permissionIntent = state.vpnConsentIntent
                // A VPN permission request is already pending.
                if (permissionIntent.value == null) {
                    var cfg: VpnConfig? = null
                    // Clears any earlier toast first, so only the outcome of this tap is shown.
                    state.setToast(null)
                    if (state.getLoggedIn()) {
                        // Only the exact string "active" lets the connection go ahead. Any other
                        // value shows the inactive toast.
                        if (state.getSubscriptionStatus() != "active") {
                            state.setToast(
                                Localization.pick(
                                    "Subscription inactive — connection unavailable. Check the status in the Account tab.",
                                    "Подписка неактивна — подключение недоступно. Проверьте статус во вкладке «Аккаунт».",
                                    "Suscripción inactiva — conexión no disponible. Revisa el estado en la pestaña Cuenta.",
                                    "Abo inaktiv — Verbindung nicht verfügbar. Status im Tab „Konto“ prüfen.",
                                )
                            )
                        } else {
                            val region = state.selectedServerId.value
                            if (region != null) {
                                // A server id with no entry in servers leaves cfg null, the same
                                // as having no selection.
                                cfg = state.servers.value[region]
                            }
                            if (cfg == null) {
                                state.setToast(
                                    Localization.pick(
                                        "No configuration for this region — sign out and sign in again",
                                        "Конфигурация для этого региона недоступна — выйдите и войдите заново",
                                        "No hay configuración para esta región — cierra sesión y vuelve a entrar",
                                        "Keine Konfiguration für diese Region — melde dich ab und wieder an",
                                    )
                                )
                            } else {
                                // prepare returns null when this app already holds VPN permission.
                                // Otherwise it returns the system consent intent.
                                val prep = VpnService.prepare(state.getApplication<Application>())
                                if (prep != null) {
                                    // The VPN is not started on this path. While this value stays
                                    // non-null, later taps skip the start path.
                                    permissionIntent.value = prep
                                } else {
                                    state.startVpn(cfg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
