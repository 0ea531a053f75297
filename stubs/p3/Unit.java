// Stands in for kotlin.Unit under its obfuscated package: INSTANCE is Unit.INSTANCE.
package p3;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
