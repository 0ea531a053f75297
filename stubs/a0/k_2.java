// Stands in for the obfuscated name of androidx.compose.runtime.internal.ComposableLambdaKt (`c` = rememberComposableLambda).
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class k_2 {
    public static f_2 c(int key, Object block, Composer composer) {
        return new f_2(ComposableLambdaKt.rememberComposableLambda(key, true, f_2.adapt(block), composer, 54));
    }
}
