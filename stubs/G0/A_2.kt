// Stands in for the obfuscated name of ComposeUiNode.Constructor's type (() -> ComposeUiNode).
package G0

class A_2(real: Function0<Any?>) : Function0<Any?> by real
