package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Forwards every constructor argument unchanged to drawTitledCard, except flags, which has its
 * lowest bit set.
 */
public final class ServerCardRenderer implements C3.e_2 {
    public final String name;
    public final C3.c_2 icon;
    public final String subtitle;
    public final A.x0_2 colors;
    public final A.w0_2 shape;
    public final g0.q_2 modifier;
    public final long padding;
    public final long margin;
    public final int elevation;
    public final int flags;
    public final int extra;

    public ServerCardRenderer(String name, C3.c_2 icon, String subtitle, A.x0_2 colors, A.w0_2 shape, g0.q_2 modifier, long padding, long margin, int elevation, int flags, int extra) {
        this.name = name;
        this.icon = icon;
        this.subtitle = subtitle;
        this.colors = colors;
        this.shape = shape;
        this.modifier = modifier;
        this.padding = padding;
        this.margin = margin;
        this.elevation = elevation;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer. Its value is ignored in favour of the stored
        // flags.
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String name = this.name;
        C3.c_2 icon = this.icon;
        String subtitle = this.subtitle;
        A.x0_2 colors = this.colors;
        A.w0_2 shape = this.shape;
        g0.q_2 modifier = this.modifier;
        int extra = this.extra;
        int value = updateChangedFlags;
        // extra is passed last, after the updated flags, and is left unchanged.
        LoginViews.drawTitledCard(name, icon, subtitle, colors, shape, modifier, this.padding, this.margin, this.elevation, it, value, extra);
        return p3.y_2.a;
    }
}
