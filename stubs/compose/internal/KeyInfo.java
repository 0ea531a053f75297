// Stands in for androidx.compose.runtime.KeyInfo.
package compose.internal;

/**
 * Holds only the key and object key; Compose's own KeyInfo also carries the location, node count
 * and index.
 */
public final class KeyInfo {
    public final int key;
    public final Object objectKey;

    public KeyInfo(int key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
