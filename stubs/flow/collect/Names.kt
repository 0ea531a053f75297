// Stands in for the names flow/collect's copies of foundation's collectIs…AsState bodies use.
package flow.collect

typealias EventChannel = androidx.compose.foundation.interaction.InteractionSource
typealias BooleanState = androidx.compose.runtime.MutableState<Boolean>

@Suppress("FunctionName")
fun HasActiveCollector(outstanding: ArrayList<Any?>, state: BooleanState, kind: Int) = s.f_2(outstanding, state, kind)
