package api;

import b4.Z_2;

import java.util.List;

/**
 * Reads and writes MeResult; expires_at (2) and unread_count (5) are the elements registered with
 * true.
 */
public final class MeResultSerializer implements b4.w_2 {
    public static final MeResultSerializer INSTANCE;
    private static final Z3.e_2 descriptor;

    static {
        MeResultSerializer meResultSerializer = new MeResultSerializer();
        INSTANCE = meResultSerializer;
        // Index order here is relied on by c, b and a. Each seenMask bit is 1 shifted left by the
        // index, for example index 3 gives 8.
        b4.O_2 descriptorBuilder = new b4.O_2("ru.melsarix.cat.vpn.net.MeResult", meResultSerializer, 6);
        descriptorBuilder.m("email", false);
        descriptorBuilder.m("status", false);
        descriptorBuilder.m("expires_at", true);
        descriptorBuilder.m("devices", false);
        descriptorBuilder.m("configs", false);
        descriptorBuilder.m("unread_count", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final X3.a_2[] c() {
        X3.a_2[] childSerializers = MeResult.serializers;
        // Entries follow descriptor order; devices and configs reuse MeResult.serializers[3] and
        // [4].
        return new X3.a_2[]{Z_2.a, Z_2.a, a.a_2.a0(), childSerializers[3], childSerializers[4], b4.B_2.a};
    }

    @Override
    public final Z3.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(a4.b_2 decoder) {
        Z3.e_2 desc = descriptor;
        a4.a_2 input = decoder.v(desc);
        X3.a_2[] childSerializers = MeResult.serializers;
        String email = null;
        int seenMask = 0;
        String status = null;
        String expiresAt = null;
        List devices = null;
        List configs = null;
        boolean reading = true;
        int unreadCount = 0;
        while (reading) {
            // -1 ends the object; unknown indexes throw instead of being skipped.
            int index = input.e(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    email = input.f(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    status = input.f(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    Z_2 stringSerializer = Z_2.a;
                    expiresAt = (String) input.r(desc, 2, expiresAt);
                    seenMask |= 4;
                    break;
                case 3:
                    devices = (List) input.g(desc, 3, childSerializers[3], devices);
                    seenMask |= 8;
                    break;
                case 4:
                    configs = (List) input.g(desc, 4, childSerializers[4], configs);
                    seenMask |= 16;
                    break;
                case 5:
                    // unreadCount starts at 0, and the constructor keeps 0 when bit 32 is unset.
                    unreadCount = input.q(desc, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new X3.d_2(index);
            }
        }
        input.b(desc);
        // The constructor checks the required bits (27) and throws if any is missing.
        return new MeResult(seenMask, email, status, expiresAt, devices, configs, unreadCount);
    }

    @Override
    public final void a(d4.o_2 encoder, Object obj) {
        MeResult meResult = (MeResult) obj;
        Z3.e_2 desc = descriptor;
        d4.o_2 output = encoder.a(desc);
        output.s(desc, 0, meResult.email);
        output.s(desc, 1, meResult.status);
        // Optional field
        if (output.u(desc) || meResult.expiresAt != null) {
            Z_2 stringSerializer = Z_2.a;
            output.n(desc, 2, meResult.expiresAt);
        }
        X3.a_2[] childSerializers = MeResult.serializers;
        output.o(desc, 3, childSerializers[3], meResult.devices);
        output.o(desc, 4, childSerializers[4], meResult.configs);
        // Optional field
        if (output.u(desc) || meResult.unreadCount != 0) {
            output.k(5, meResult.unreadCount, desc);
        }
        output.t(desc);
    }
}
