package collectors

import app.settings.MainViewModel
import app.settings.NoTrafficCheck
import app.settings.RefreshEvent
import app.settings.VpnStatus
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Kind 4 (holder, downstream): passes a RefreshEvent downstream for every value after the first.
 * Kind 6 (view model, holder): takes the VPN status; while ACTIVE it runs the no-traffic check, in a
 * job kept in the holder and cancelled when the status changes (SessionDetails looks up the public IP).
 */
class IndexedCollector(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val previous = first as Ref.ObjectRef<Any?>
                val seen = previous.element
                previous.element = value
                if (seen != null && seen != value) (second as FlowCollector<Any?>).emit(RefreshEvent)
            }
            else -> {
                val viewModel = first as MainViewModel
                val job = second as Ref.ObjectRef<Job?>
                val status = value as VpnStatus
                viewModel.setConnectionState(status)
                if (status == VpnStatus.ACTIVE) {
                    if (job.element == null) job.element = viewModel.viewModelScope.launch { NoTrafficCheck(viewModel)() }
                } else {
                    job.element?.cancel()
                    job.element = null
                    viewModel.publicIp.value = null
                }
            }
        }
    }
}
