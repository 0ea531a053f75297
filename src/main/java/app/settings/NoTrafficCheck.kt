package app.settings

import kotlinx.coroutines.delay

class NoTrafficCheck(
    private val manager: MainViewModel,
) {
    /**
     * Delayed check, shows a diagnostic hint if the tunnel is active but has delivered
     * no traffic yet.
     */
    suspend operator fun invoke() {
        // Twenty seconds gives the tunnel time to exchange traffic before judging it.
        delay(20_000)
        // Both totals still at zero means no traffic has gone either way.
        if (
            manager.getConnectionState() == VpnStatus.ACTIVE &&
            manager.uplinkTotal.value == 0L &&
            manager.downlinkTotal.value == 0L
        ) {
            manager.setToast(Localization.pick(
                "Connected, but no real traffic yet. Try again, check the device's date & time, or try the other region.",
                "Подключено, но реального трафика пока нет. Попробуйте ещё раз, проверьте дату и время на устройстве или другой регион.",
                "Conectado, pero aún sin tráfico real. Inténtalo de nuevo, revisa la fecha y hora del dispositivo, o prueba otra región.",
                "Verbunden, aber noch kein echter Traffic. Erneut versuchen, Datum/Uhrzeit prüfen oder andere Region testen.",
            ))
        }
    }
}
