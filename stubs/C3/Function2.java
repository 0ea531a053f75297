// Stands in for kotlin.jvm.functions.Function2 under its obfuscated package.
package C3;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
