// Stands in for the obfuscated name of androidx.compose.foundation.text.KeyboardActions (`new w0_2(onDone, 62)`).
package A

import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions with only onDone (mask 62: the other five actions default); onDone gets the scope as an A.v0_2. */
class w0_2(onDone: Function1<Any?, Any?>, defaults: Int) {
    @JvmField val real = KeyboardActions(onDone = { onDone.invoke(v0_2(this)) })
}
