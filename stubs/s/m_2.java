// Stands in for androidx.compose.foundation.interaction.PressInteraction.Press.
package s;

public final class m_2 implements j_2 {
}
