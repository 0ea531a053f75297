package api;

import b4.Z_2;

import java.util.List;

/**
 * Reads and writes DeviceLimitResult; element indexes 0 to 2 follow the order the names are added
 * below.
 */
public final class DeviceLimitResultSerializer implements b4.w_2 {
    public static final DeviceLimitResultSerializer INSTANCE;
    private static final Z3.e_2 descriptor;

    static {
        DeviceLimitResultSerializer deviceLimitResultSerializer = new DeviceLimitResultSerializer();
        INSTANCE = deviceLimitResultSerializer;
        b4.O_2 descriptorBuilder = new b4.O_2("ru.melsarix.cat.vpn.net.DeviceLimitResult", deviceLimitResultSerializer, 3);
        // Adding order sets each name's index; c, b and a all depend on it, so reordering breaks
        // all three.
        descriptorBuilder.m("replace_token", false);
        descriptorBuilder.m("max_devices", false);
        descriptorBuilder.m("devices", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final X3.a_2[] c() {
        // One entry per index, in descriptor order; the list entry reuses
        // DeviceLimitResult.serializers[2].
        return new X3.a_2[]{Z_2.a, b4.B_2.a, DeviceLimitResult.serializers[2]};
    }

    @Override
    public final Z3.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(a4.b_2 decoder) {
        Z3.e_2 desc = descriptor;
        a4.a_2 input = decoder.v(desc);
        X3.a_2[] childSerializers = DeviceLimitResult.serializers;
        String replaceToken = null;
        int seenMask = 0;
        int maxDevices = 0;
        List devices = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the object. Each known index sets its own bit in seenMask (1, 2, 4), and any
            // other index throws.
            int index = input.e(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                replaceToken = input.f(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                maxDevices = input.q(desc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                devices = (List) input.g(desc, 2, childSerializers[2], devices);
                seenMask |= 4;
            } else {
                throw new X3.d_2(index);
            }
        }
        input.b(desc);
        // The constructor refuses the result unless all three bits (7) are set, so maxDevices
        // never keeps its starting 0 silently.
        return new DeviceLimitResult(seenMask, maxDevices, replaceToken, devices);
    }

    @Override
    public final void a(d4.o_2 encoder, Object obj) {
        DeviceLimitResult deviceLimitResult = (DeviceLimitResult) obj;
        Z3.e_2 desc = descriptor;
        d4.o_2 output = encoder.a(desc);
        // All three fields are written every time, in index order.
        output.s(desc, 0, deviceLimitResult.replaceToken);
        output.k(1, deviceLimitResult.maxDevices, desc);
        output.o(desc, 2, DeviceLimitResult.serializers[2], deviceLimitResult.devices);
        output.t(desc);
    }
}
