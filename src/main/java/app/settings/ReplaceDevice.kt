/*
 * Replaces a device by its deviceUuid through manager; errors are not caught.
 */
package app.settings

import api.DeviceSummary

class ReplaceDevice(
    private val manager: MainViewModel,
    private val device: DeviceSummary,
) {
    suspend operator fun invoke() {
        manager.replaceDevice(device.deviceUuid)
    }
}
