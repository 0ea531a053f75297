/*
 * Draws a stored ImageBitmap on a Compose canvas, scaled so that a 24-unit square spans the
 * smaller side of the draw size. invoke casts its argument to DrawScopeCompat, saves the canvas
 * and the draw context size, applies the scale, and draws the image at the stored offset. In a
 * finally block it passes the context and the saved size to OutlinedCalls.restoreAfterTransform.
 */
package app.settings;

import androidx.compose.ui.graphics.ImageBitmap;
import compose.DrawContextCompat;
import compose.DrawScopeCompat;
import compose.DrawTransformCompat;
import compose.OutlinedCalls;
import compose.SizeCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        DrawScopeCompat drawScope = (DrawScopeCompat) drawScopeObj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // scale the drawing from a 24-unit viewport to the canvas size
        float scale = SizeCompat.getMinDimension(drawScope.getSize()) / 24.0f;
        // For a 48 by 96 size the smaller side is 48, which gives a scale of 2.0. A size 12 wide
        // gives 0.5.
        DrawContextCompat drawContext = drawScope.getDrawContext();
        long savedSize = drawContext.getSize();
        drawContext.getCanvas().save();
        // The finally block runs even if drawing throws, so savedSize is always handed back before
        // invoke returns.
        try {
            ((DrawTransformCompat) drawContext.transform).scale(scale, scale, 0L);
            drawScope.drawImage(brush, offset);
            return Unit.INSTANCE;
        } finally {
            OutlinedCalls.restoreAfterTransform(drawContext, savedSize);
        }
    }
}
