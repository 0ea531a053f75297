package app.settings

import api.DeviceSummary

class ApplyServer(
    private val manager: MainViewModel,
    private val server: DeviceSummary,
) {
    suspend operator fun invoke() {
        // Only the device UUID is passed on; other summary fields go unused.
        manager.removeDevice(server.deviceUuid)
    }
}
