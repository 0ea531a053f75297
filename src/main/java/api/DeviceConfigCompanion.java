package api;

public final class DeviceConfigCompanion {
    public final X3.a_2 serializer() {
        // Returns the one shared serializer instance created in its static block.
        return DeviceConfigSerializer.INSTANCE;
    }
}
