package api;

public final class DeviceSummaryCompanion {
    /**
     * Returns the shared serializer instance; nothing is created per call.
     */
    public final X3.a_2 serializer() {
        return DeviceSummarySerializer.INSTANCE;
    }
}
