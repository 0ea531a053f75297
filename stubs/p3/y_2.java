// Stands in for the obfuscated name of kotlin.Unit: `a` is Unit.INSTANCE.
package p3;

public final class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
