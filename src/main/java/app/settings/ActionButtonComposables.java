/*
 * Holds seven shared composable lambdas for action-button content, each created once when the
 * class loads and reused by every caller. Six wrap the ActionButtonContent singletons with indices
 * 0 to 5, and SignOutAccountContent wraps SignOutAccountText.INSTANCE. Each is built by
 * composableLambdaInstance with a fixed integer key and false as the tracking flag.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ActionButtonComposables {
    public static final ComposableLambda SignOutButtonContent = ComposableLambdaKt.composableLambdaInstance(617100507, false, ActionButtonContent.SignOutButton);

    public static final ComposableLambda CancelButtonContent = ComposableLambdaKt.composableLambdaInstance(-6181095, false, ActionButtonContent.CancelButton);

    public static final ComposableLambda SignOutAccountContent = ComposableLambdaKt.composableLambdaInstance(-244186060, false, SignOutAccountText.INSTANCE);

    public static final ComposableLambda SignOutAltContent = ComposableLambdaKt.composableLambdaInstance(1559737858, false, ActionButtonContent.SignOutAltButton);

    public static final ComposableLambda CancelAltContent = ComposableLambdaKt.composableLambdaInstance(-635491008, false, ActionButtonContent.CancelAltButton);

    public static final ComposableLambda ReplaceContent = ComposableLambdaKt.composableLambdaInstance(-195154650, false, ActionButtonContent.ReplaceButton);

    public static final ComposableLambda ActivateContent = ComposableLambdaKt.composableLambdaInstance(690547013, false, ActionButtonContent.ActivateButton);
}
