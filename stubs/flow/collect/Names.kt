// Stands in for the name flow/collect's copies of foundation's collectIs…AsState bodies use for their state.
package flow.collect

typealias BooleanState = androidx.compose.runtime.MutableState<Boolean>
