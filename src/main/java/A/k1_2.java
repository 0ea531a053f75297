package A;

import app.settings.MainViewModel;
import app.settings.RegionOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 7: a region tile's tap; signed out it asks to sign in, else the region becomes the selected one. */
public final class k1_2 implements Function0 {
    public final MainViewModel viewModel;
    public final RegionOption region;
    public final Function0 onSignInRequired;
    public final int sel;

    public k1_2(MainViewModel viewModel, RegionOption region, Function0 onSignInRequired, int sel) {
        this.viewModel = viewModel;
        this.region = region;
        this.onSignInRequired = onSignInRequired;
        this.sel = sel;
    }

    @Override
    public final Object invoke() {
        if (!viewModel.getLoggedIn()) {
            onSignInRequired.invoke();
        } else {
            viewModel.selectedServerId.setValue(region.code);
        }
        return Unit.INSTANCE;
    }
}
