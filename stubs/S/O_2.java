// Stands in for androidx.compose.runtime.JoinedKey: equal when both halves are equal, as the real one.
package S;

import androidx.compose.runtime.JoinedKey;

public final class O_2 {
    public final JoinedKey key;

    public O_2(Object left, Object right) {
        this.key = new JoinedKey(left, right);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof O_2 && key.equals(((O_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
