package api;

import b4.Z_2;

/**
 * Serializer for DeviceConfig: six required strings, element i setting bit 1 << i of the mask the
 * DeviceConfig constructor checks.
 */
public final class DeviceConfigSerializer implements b4.w_2 {
    public static final DeviceConfigSerializer INSTANCE;
    private static final Z3.e_2 descriptor;

    static {
        INSTANCE = new DeviceConfigSerializer();
        b4.O_2 descriptorBuilder = new b4.O_2("ru.melsarix.cat.vpn.net.DeviceConfig", INSTANCE, 6);
        descriptorBuilder.m("region", false);
        descriptorBuilder.m("region_label", false);
        descriptorBuilder.m("region_short_label", false);
        descriptorBuilder.m("region_flag", false);
        descriptorBuilder.m("config", false);
        descriptorBuilder.m("filename", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final X3.a_2[] c() {
        return new X3.a_2[]{Z_2.a, Z_2.a, Z_2.a, Z_2.a, Z_2.a, Z_2.a};
    }

    @Override
    public final Z3.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(a4.b_2 decoder) {
        a4.a_2 input = decoder.v(descriptor);
        String[] values = new String[6];
        int seenMask = 0;
        for (int index = input.e(descriptor); index != -1; index = input.e(descriptor)) {
            if (index < 0 || index > 5) {
                throw new X3.d_2(index);
            }
            values[index] = input.f(descriptor, index);
            seenMask |= 1 << index;
        }
        input.b(descriptor);
        return new DeviceConfig(seenMask, values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    @Override
    public final void a(d4.o_2 encoder, Object obj) {
        DeviceConfig deviceConfig = (DeviceConfig) obj;
        d4.o_2 output = encoder.a(descriptor);
        output.s(descriptor, 0, deviceConfig.region);
        output.s(descriptor, 1, deviceConfig.regionLabel);
        output.s(descriptor, 2, deviceConfig.regionShortLabel);
        output.s(descriptor, 3, deviceConfig.regionFlag);
        output.s(descriptor, 4, deviceConfig.config);
        output.s(descriptor, 5, deviceConfig.filename);
        output.t(descriptor);
    }
}
