// Stands in for androidx.collection's shared empty array of ObjectList (ObjectListKt.EmptyArray).
package compose.internal;

public final class ObjectLists {
    public static final Object[] EmptyArray = new Object[0];
}
