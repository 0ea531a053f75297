// Stands in for the obfuscated name of foundation-layout's FillElement (fillMaxSize()), a Java-typed Modifier.
package u

import androidx.compose.ui.Modifier

class y_2(real: Modifier) : g0.q_2(real)
