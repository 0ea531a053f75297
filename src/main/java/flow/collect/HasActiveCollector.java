package flow.collect;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps events whose matching end has not yet arrived and publishes whether any are outstanding. kind
 * selects which event types count.
 */
public final class HasActiveCollector implements FlowCollector {
    public final int kind;
    public final ArrayList outstanding;
    public final MutableState state;

    public HasActiveCollector(ArrayList<Interaction> outstanding, MutableState state, int kind) {
        this.kind = kind;
        this.outstanding = outstanding;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            // A Focus event opens an entry, and an Unfocus event closes the entry its focus names.
            case 0: {
                Interaction event = (Interaction) obj;
                boolean opens = event instanceof FocusInteraction.Focus;
                ArrayList arrayList = this.outstanding;
                if (opens) {
                    arrayList.add(event);
                } else if (event instanceof FocusInteraction.Unfocus) {
                    arrayList.remove(((FocusInteraction.Unfocus) event).getFocus());
                }
                // The value is true while the list is non-empty. Removing an event that is not in
                // the list leaves the list unchanged.
                this.state.setValue(Boolean.valueOf(true ^ arrayList.isEmpty()));
                return Unit.INSTANCE;
            }
            // A Press event opens an entry. Both Release and Cancel close the entry their press names.
            default: {
                Interaction event = (Interaction) obj;
                boolean opens = event instanceof PressInteraction.Press;
                ArrayList arrayList = this.outstanding;
                if (opens) {
                    arrayList.add(event);
                } else if (event instanceof PressInteraction.Release) {
                    arrayList.remove(((PressInteraction.Release) event).getPress());
                } else if (event instanceof PressInteraction.Cancel) {
                    arrayList.remove(((PressInteraction.Cancel) event).getPress());
                }
                this.state.setValue(Boolean.valueOf(true ^ arrayList.isEmpty()));
                return Unit.INSTANCE;
            }
        }
    }
}
