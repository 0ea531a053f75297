/*
 * Holds four shared composable lambdas for small coloured icons, each wrapping one
 * ActionButtonContent singleton with index 6 to 9 under a fixed key and an untracked flag. When
 * invoked with a colour and a Composer, index 6 draws the bolt icon and indices 7 to 9 draw
 * 20-unit icons in that colour.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ActionIconComposables {
    public static final ComposableLambda ButtonIconContent = ComposableLambdaKt.composableLambdaInstance(-1388186656, false, ActionButtonContent.SelectedIcon);

    public static final ComposableLambda ButtonIconAltContent = ComposableLambdaKt.composableLambdaInstance(270790871, false, ActionButtonContent.IconContent);

    public static final ComposableLambda AccountCircleContent = ComposableLambdaKt.composableLambdaInstance(-1632669224, false, ActionButtonContent.AccountCircleIcon);

    public static final ComposableLambda InfoContent = ComposableLambdaKt.composableLambdaInstance(758837977, false, ActionButtonContent.InfoIcon);
}
