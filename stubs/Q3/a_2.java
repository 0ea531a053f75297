// Stands in for kotlinx.coroutines.channels.BufferOverflow.
package Q3;

public enum a_2 {
    DROP_OLDEST
}
