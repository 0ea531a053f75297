// Stands in for the names flow/collect's copies of foundation's collectIs…AsState bodies use.
package flow.collect

typealias EventChannel = androidx.compose.foundation.interaction.InteractionSource
typealias BooleanState = S.X_2

@Suppress("FunctionName")
fun HasActiveCollector(outstanding: ArrayList<Any?>, state: BooleanState, kind: Int) = s.f_2(outstanding, state, kind)
