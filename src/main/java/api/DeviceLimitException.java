/*
 * Thrown on a 409 whose body decodes as DeviceLimitResult. It keeps that result in limit for the
 * caller and carries a fixed message.
 */
package api;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLimitException extends ApiException {
    public final DeviceLimitResult limit;

    public DeviceLimitException(DeviceLimitResult deviceLimitResult) {
        super("device limit reached");
        Intrinsics.checkNotNullParameter(deviceLimitResult, "limit");
        this.limit = deviceLimitResult;
    }
}
