// Stands in for androidx.collection's shared empty array of ObjectList (`a`).
package k;

public final class P_2 {
    public static final Object[] a = new Object[0];
}
