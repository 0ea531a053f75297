package api;

import b4.Z_2;

import java.util.List;

/**
 * Reads and writes DeviceSummary; last_seen_at (index 5) is the only element registered with true.
 */
public final class DeviceSummarySerializer implements b4.w_2 {
    public static final DeviceSummarySerializer INSTANCE;
    private static final Z3.e_2 descriptor;

    static {
        DeviceSummarySerializer deviceSummarySerializer = new DeviceSummarySerializer();
        INSTANCE = deviceSummarySerializer;
        // Names are added in index order 0 to 5; c, b and a all rely on this order.
        b4.O_2 descriptorBuilder = new b4.O_2("ru.melsarix.cat.vpn.net.DeviceSummary", deviceSummarySerializer, 6);
        descriptorBuilder.m("device_uuid", false);
        descriptorBuilder.m("device_name", false);
        descriptorBuilder.m("platform", false);
        descriptorBuilder.m("regions", false);
        descriptorBuilder.m("created_at", false);
        descriptorBuilder.m("last_seen_at", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final X3.a_2[] c() {
        return new X3.a_2[]{Z_2.a, Z_2.a, Z_2.a, DeviceSummary.serializers[3], Z_2.a, a.a_2.a0()};
    }

    @Override
    public final Z3.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(a4.b_2 decoder) {
        Z3.e_2 desc = descriptor;
        a4.a_2 input = decoder.v(desc);
        X3.a_2[] childSerializers = DeviceSummary.serializers;
        int seenMask = 0;
        String deviceUuid = null;
        String deviceName = null;
        String platform = null;
        List regions = null;
        String createdAt = null;
        String lastSeenAt = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the object and unknown indexes throw. Bits 1, 2, 4, 8, 16 and 32 mark
            // indexes 0 to 5.
            int index = input.e(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    deviceUuid = input.f(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    deviceName = input.f(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    platform = input.f(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    regions = (List) input.g(desc, 3, childSerializers[3], regions);
                    seenMask |= 8;
                    break;
                case 4:
                    createdAt = input.f(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    Z_2 stringSerializer = Z_2.a;
                    // Index 5 is read through r rather than f, unlike the other strings; its bit
                    // 32 is the one the constructor treats as optional.
                    lastSeenAt = (String) input.r(desc, 5, lastSeenAt);
                    seenMask |= 32;
                    break;
                default:
                    throw new X3.d_2(index);
            }
        }
        input.b(desc);
        // A missing required field is caught here, when the constructor checks the low five bits
        // (31).
        return new DeviceSummary(seenMask, deviceUuid, deviceName, platform, regions, createdAt, lastSeenAt);
    }

    @Override
    public final void a(d4.o_2 encoder, Object obj) {
        DeviceSummary deviceSummary = (DeviceSummary) obj;
        Z3.e_2 desc = descriptor;
        d4.o_2 output = encoder.a(desc);
        output.s(desc, 0, deviceSummary.deviceUuid);
        output.s(desc, 1, deviceSummary.deviceName);
        output.s(desc, 2, deviceSummary.platform);
        output.o(desc, 3, DeviceSummary.serializers[3], deviceSummary.regions);
        output.s(desc, 4, deviceSummary.createdAt);
        // Optional field
        if (output.u(desc) || deviceSummary.lastSeenAt != null) {
            Z_2 stringSerializer = Z_2.a;
            output.n(desc, 5, deviceSummary.lastSeenAt);
        }
        output.t(desc);
    }
}
