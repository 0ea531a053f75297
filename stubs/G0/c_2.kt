// Stands in for the obfuscated name of a ComposeUiNode.() -> Unit node check (ApplyOnDeactivatedNodeAssertion).
package G0

class c_2(@JvmField val block: Function1<Any?, Unit>)
