package api;

import b4.Z_2;

import java.util.List;

/**
 * Reads and writes LoginResult; expires_at (3) and unread_count (6) are the elements registered
 * with true.
 */
public final class LoginResultSerializer implements b4.w_2 {
    public static final LoginResultSerializer INSTANCE;
    private static final Z3.e_2 descriptor;

    static {
        LoginResultSerializer loginResultSerializer = new LoginResultSerializer();
        INSTANCE = loginResultSerializer;
        b4.O_2 descriptorBuilder = new b4.O_2("ru.melsarix.cat.vpn.net.LoginResult", loginResultSerializer, 7);
        // Index order here is relied on by c, b and a. Each seenMask bit is 1 shifted left by the
        // index, for example index 4 gives 16.
        descriptorBuilder.m("token", false);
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
        X3.a_2[] childSerializers = LoginResult.serializers;
        // Entries follow descriptor order; devices and configs reuse LoginResult.serializers[4]
        // and [5].
        return new X3.a_2[]{Z_2.a, Z_2.a, Z_2.a, a.a_2.a0(), childSerializers[4], childSerializers[5], b4.B_2.a};
    }

    @Override
    public final Z3.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(a4.b_2 decoder) {
        Z3.e_2 desc = descriptor;
        a4.a_2 input = decoder.v(desc);
        X3.a_2[] childSerializers = LoginResult.serializers;
        String token = null;
        int seenMask = 0;
        String email = null;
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
                    token = input.f(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    email = input.f(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    status = input.f(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    Z_2 stringSerializer = Z_2.a;
                    expiresAt = (String) input.r(desc, 3, expiresAt);
                    seenMask |= 8;
                    break;
                case 4:
                    devices = (List) input.g(desc, 4, childSerializers[4], devices);
                    seenMask |= 16;
                    break;
                case 5:
                    configs = (List) input.g(desc, 5, childSerializers[5], configs);
                    seenMask |= 32;
                    break;
                case 6:
                    // unreadCount starts at 0, and the constructor keeps 0 when bit 64 is unset.
                    unreadCount = input.q(desc, 6);
                    seenMask |= 64;
                    break;
                default:
                    throw new X3.d_2(index);
            }
        }
        input.b(desc);
        // The constructor checks the required bits (55) and throws if any is missing.
        return new LoginResult(seenMask, token, email, status, expiresAt, devices, configs, unreadCount);
    }

    @Override
    public final void a(d4.o_2 encoder, Object obj) {
        LoginResult loginResult = (LoginResult) obj;
        Z3.e_2 desc = descriptor;
        d4.o_2 output = encoder.a(desc);
        output.s(desc, 0, loginResult.token);
        output.s(desc, 1, loginResult.email);
        output.s(desc, 2, loginResult.status);
        // Optional field
        if (output.u(desc) || loginResult.expiresAt != null) {
            Z_2 stringSerializer = Z_2.a;
            output.n(desc, 3, loginResult.expiresAt);
        }
        X3.a_2[] childSerializers = LoginResult.serializers;
        output.o(desc, 4, childSerializers[4], loginResult.devices);
        output.o(desc, 5, childSerializers[5], loginResult.configs);
        // Optional field
        if (output.u(desc) || loginResult.unreadCount != 0) {
            output.k(6, loginResult.unreadCount, desc);
        }
        output.t(desc);
    }
}
