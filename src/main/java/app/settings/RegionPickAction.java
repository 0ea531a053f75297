package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 7: a region tile's tap; signed out it asks to sign in, else the region becomes the selected one. */
public final class RegionPickAction implements Function0 {
    public final MainViewModel viewModel;
    public final RegionOption region;
    public final Function0 onSignInRequired;
    public final int kind;

    public RegionPickAction(MainViewModel viewModel, RegionOption region, Function0 onSignInRequired, int kind) {
        this.viewModel = viewModel;
        this.region = region;
        this.onSignInRequired = onSignInRequired;
        this.kind = kind;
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
