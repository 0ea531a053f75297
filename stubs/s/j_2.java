// Stands in for androidx.compose.foundation.interaction.Interaction (s/f_2, s/k_2).
package s;

public interface j_2 extends androidx.compose.foundation.interaction.Interaction {
}
