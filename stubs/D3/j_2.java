// Stands in for the obfuscated owner class of local-function references (kotlin.jvm.internal.Intrinsics.Kotlin).
package D3;

public final class j_2 {
}
