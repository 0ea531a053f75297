package api;

public final class MeResultCompanion {
    public final X3.a_2 serializer() {
        // Returns the shared serializer instance; nothing is created per call.
        return MeResultSerializer.INSTANCE;
    }
}
