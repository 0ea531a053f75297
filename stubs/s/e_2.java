// Stands in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus (`a` is focus).
package s;

public final class e_2 implements j_2 {
    public final d_2 a;

    public e_2(d_2 focus) {
        this.a = focus;
    }
}
