package app.settings;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the image at offset, scaled from a 24-unit space to the canvas, inside a saved and
 * restored draw state.
 */
public final class IconPainter implements Function1 {
    public final ImageBitmap image;
    public final long offset;

    public IconPainter(ImageBitmap image, long offset) {
        this.image = image;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object drawScopeObj) {
        ImageBitmap brush = this.image;
        long offset = this.offset;
        p0.d_2 drawScope = (p0.d_2) drawScopeObj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // scale the drawing from a 24-unit viewport to the canvas size
        float scale = m0.e_2.c(drawScope.c()) / 24.0f;
        A1.g_2 drawContext = drawScope.Z();
        long savedSize = drawContext.r();
        drawContext.m().e();
        // The finally block runs even if drawing throws, so savedSize is always handed back before
        // invoke returns.
        try {
            ((i4.d_2) drawContext.e).z(scale, scale, 0L);
            drawScope.W(brush, offset);
            return Unit.INSTANCE;
        } finally {
            m.T_2.i(drawContext, savedSize);
        }
    }
}
