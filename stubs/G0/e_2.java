// Stands in for the obfuscated name of androidx.compose.ui.node.ComposeUiNode.Companion's members (b..g).
package G0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 {
    public static final A_2 b = new A_2(ComposeUiNode.Companion.getConstructor());
    public static final d_2 c = new d_2((Function2) ComposeUiNode.Companion.getSetModifier());
    public static final d_2 d = new d_2((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final d_2 e = new d_2((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final d_2 f = new d_2((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ApplyOnDeactivatedNodeAssertion of newer ui versions; ui 1.7.6 nodes have no such check. */
    public static final c_2 g = new c_2(node -> kotlin.Unit.INSTANCE);
}
