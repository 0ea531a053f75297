/*
 * Removes a device by its deviceUuid through manager; errors are not caught.
 */
package app.settings

import api.DeviceSummary

class RemoveDevice(
    private val manager: MainViewModel,
    private val device: DeviceSummary,
) {
    suspend operator fun invoke() {
        manager.removeDevice(device.deviceUuid)
    }
}
