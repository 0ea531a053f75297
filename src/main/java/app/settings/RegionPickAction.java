package app.settings;

/** 7: a region tile's tap; signed out it asks to sign in, else the region becomes the selected one. */
public final class RegionPickAction implements C3.a_2 {
    public final MainViewModel viewModel;
    public final RegionOption region;
    public final C3.a_2 onSignInRequired;
    public final int kind;

    public RegionPickAction(MainViewModel viewModel, RegionOption region, C3.a_2 onSignInRequired, int kind) {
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
        return p3.y_2.a;
    }
}
