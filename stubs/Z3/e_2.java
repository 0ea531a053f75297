// Stands in for the obfuscated name of kotlinx.serialization.descriptors.SerialDescriptor.
package Z3;

public interface e_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
