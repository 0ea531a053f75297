// Stands in for the obfuscated name of ComposeUiNode's setter lambdas (ComposeUiNode.(T) -> Unit).
package G0

class d_2(@JvmField val block: Function2<Any?, Any?, Unit>)
