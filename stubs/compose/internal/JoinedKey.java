// Stands in for androidx.compose.runtime.JoinedKey: equal when both halves are equal, as the real one.
package compose.internal;

public final class JoinedKey {
    public final androidx.compose.runtime.JoinedKey key;

    public JoinedKey(Object left, Object right) {
        this.key = new androidx.compose.runtime.JoinedKey(left, right);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JoinedKey && key.equals(((JoinedKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
