/*
 * Wraps a no-argument call to LoginViews.sendCode as a Kotlin function reference, so UI code can
 * pass it on as a plain Function0 callback. The first constructor stores the view model, coroutine
 * scope and cooldown state in Object fields, and invoke casts them back before calling sendCode.
 * The arity field selects what invoke does.
 */
package app.settings;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SendCodeReference extends FunctionReferenceImpl implements Function0 {
    /**
     * The 0 passed to super is the reference's own arity, matching Function0; the int parameter
     * stored here only picks the branch in invoke.
     */
    public SendCodeReference(MainViewModel state, CoroutineScope scope, MutableLongState cooldown, int arity) {
        super(0, Intrinsics.Kotlin.class, "sendCode", "LoginView$sendCode(Lru/melsarix/cat/vpn/ui/AppState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableLongState;)V", 0);
        this.arity = arity;
        this.state = state;
        this.scope = scope;
        this.cooldown = cooldown;
    }

    // Variant 2 reuses the same fields for the bring-into-view rectangle lookup.
    public SendCodeReference(Object node, Object coordinates, Object rectProvider) {
        super(0, Intrinsics.Kotlin.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.arity = 2;
        this.state = node;
        this.scope = coordinates;
        this.cooldown = rectProvider;
    }
    /**
     * Typed as Object so both constructors can share the fields; invoke restores their types by
     * casting.
     */
    public final int arity;
    public final Object state;
    public final Object scope;
    public final Object cooldown;

    @Override
    public final Object invoke() {
        switch (arity) {
            // Values 0 and 1 behave the same and call sendCode with the stored objects, so a wrong
            // type given at construction shows up as ClassCastException only when the callback
            // runs.
            case 0:
            case 1:
                MainViewModel state = (MainViewModel) this.state;
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableLongState cooldown = (MutableLongState) this.cooldown;
                LoginViews.sendCode(state, scope, cooldown);
                return Unit.INSTANCE;
            default: {
                Object coordinates = this.scope;
                Object rectProvider = this.cooldown;
                // The lookup is foundation-internal (BringIntoViewResponderNode); no caller builds this variant.
                throw new UnsupportedOperationException("bringIntoView$localRect");
            }
        }
    }
}
