package app.settings;

import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Draws the image at offset, scaled from a 24-unit space to the canvas, inside a saved and
 * restored draw state.
 */
public final class IconPainter implements C3.c_2 {
    public final ImageBitmap image;
    public final long offset;

    public IconPainter(ImageBitmap image, long offset) {
        this.image = image;
        this.offset = offset;
    }

    @Override
    public final Object h(Object drawScopeObj) {
        ImageBitmap brush = this.image;
        long offset = this.offset;
        p0.d_2 drawScope = (p0.d_2) drawScopeObj;
        D3.k_2.e(drawScope, "$this$Canvas");
        // scale the drawing from a 24-unit viewport to the canvas size
        float scale = m0.e_2.c(drawScope.c()) / 24.0f;
        A1.g_2 drawContext = drawScope.Z();
        long savedSize = drawContext.r();
        drawContext.m().e();
        // The finally block runs even if drawing throws, so savedSize is always handed back before
        // h returns.
        try {
            ((i4.d_2) drawContext.e).z(scale, scale, 0L);
            drawScope.W(brush, offset);
            return p3.y_2.a;
        } finally {
            m.T_2.i(drawContext, savedSize);
        }
    }
}
