package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;

/**
 * Index 0 is the keyboard action that submits the code; any other index builds the device list.
 */
public final class DeviceListContent implements C3.c_2 {
    public final int index;
    public DeviceListContent(int index, O3.t_2 scope, MainViewModel state) {
        this.index = index;
        this.state = state;
        this.scope = scope;
    }
    public final MainViewModel state;
    public final O3.t_2 scope;

    @Override
    public final Object h(Object input) {
        switch (index) {
            case 0: {
                D3.k_2.e((A.v0_2) input, "$this$KeyboardActions");
                MainViewModel state = this.state;
                LoginViews.submitCode(this.scope, state);
                return p3.y_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) input;
                D3.k_2.e($this$LazyColumn, "$this$LazyColumn");
                MainViewModel state = this.state;
                List devices = state.getDevices();
                p.R0_2 keySelector = new p.R0_2(11);
                // The item count is taken once here, so the number of device items is fixed when
                // this runs.
                int count = devices.size();
                A.j0_2 key = new A.j0_2(5, keySelector, devices);
                A.Q0_2 contentType = new A.Q0_2(5, devices);
                OptionListItem itemLambda = new OptionListItem(devices, state);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(802480018, true, itemLambda);
                $this$LazyColumn.items(count, key, contentType, (kotlin.jvm.functions.Function4) itemContent);
                // Unboxing needs a non-null value. When the value is true, one footer is added
                // after all device items, so it always comes last.
                boolean hasActiveTemp = (Boolean) state.hasActiveDevice.getValue();
                if (hasActiveTemp == true) {
                    O3.t_2 scope = this.scope;
                    VerifyLambda verifyLambda = new VerifyLambda(scope, state);
                    ComposableLambda verifyContent = ComposableLambdaKt.composableLambdaInstance(-1419821252, true, verifyLambda);
                    $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) verifyContent);
                }
                return p3.y_2.a;
            }
        }
    }
}
