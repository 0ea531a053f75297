// Stands in for androidx.compose.foundation.interaction.PressInteraction.Cancel (`a` is press).
package s;

public final class l_2 implements j_2 {
    public final m_2 a;

    public l_2(m_2 press) {
        this.a = press;
    }
}
