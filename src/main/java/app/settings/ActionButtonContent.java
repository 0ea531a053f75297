/*
 * Supplies action-button labels and small tinted icons through one Function3 class whose index
 * field selects the variant. Indices 0 to 5 take a RowScope, a Composer and a change mask, and
 * emit one localized label through Localization.pick and Texts.text. Indices 6 to 9 take a boxed
 * colour instead and draw an icon in that colour. Indices 8 and 9 build their vectors with
 * PathBuilder on first use and store them in static FilledIcons fields, so later calls reuse the
 * same ImageVector. Each branch either skips its group or emits content, then returns Unit.
 */
package app.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.theme.AppColors;
import compose.BoxedColor;
import compose.Icons;
import compose.ImageVectorBuilder;
import compose.Sizes;
import compose.SolidColorCompat;
import compose.Texts;
import icons.FilledIcons;
import icons.ThemeIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent implements Function3 {
    /**
     * Chooses the branch in invoke: values 0 to 8 have their own cases, and every other value,
     * including 9, runs the default info-icon branch.
     */
    public final int index;

    public ActionButtonContent(int index) {
        this.index = index;
    }

    /**
     * Ten shared singletons cover indices 0 to 9; ActionButtonComposables and
     * ActionIconComposables wrap them as composable lambdas.
     */
    public static final ActionButtonContent SignOutButton = new ActionButtonContent(0);
    public static final ActionButtonContent CancelButton = new ActionButtonContent(1);
    public static final ActionButtonContent SignOutAltButton = new ActionButtonContent(2);
    public static final ActionButtonContent CancelAltButton = new ActionButtonContent(3);
    public static final ActionButtonContent ReplaceButton = new ActionButtonContent(4);
    public static final ActionButtonContent ActivateButton = new ActionButtonContent(5);
    public static final ActionButtonContent SelectedIcon = new ActionButtonContent(6);
    public static final ActionButtonContent IconContent = new ActionButtonContent(7);
    public static final ActionButtonContent AccountCircleIcon = new ActionButtonContent(8);
    public static final ActionButtonContent InfoIcon = new ActionButtonContent(9);

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The empty Modifier is the base that Sizes.size extends in the icon branches.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                RowScope it = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                // A null receiver makes this check throw before any composer call.
                Intrinsics.checkNotNullParameter(it, "$this$TextButton");
                // Mask 17 tests bit values 1 and 16. When 1 is clear, 16 is set and getSkipping()
                // returns true, skipToGroupEnd() is called and no text is emitted.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    // pick reads the language snapshot state while composing, so switching
                    // language recomposes this label.
                    String string = Localization.pick("Sign out", "Выйти", "Cerrar sesión", "Abmelden");
                    // Passes AppColors.danger as the colour; compared with the uncoloured labels,
                    // the changed argument is 384 instead of 0 and the last mask is 131066 instead
                    // of 131070, a difference of bit value 4.
                    Texts.text(string, null, AppColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 131066);
                }
                return unit;
            }
            case 1: {
                RowScope it = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    String string = Localization.pick("Cancel", "Отмена", "Cancelar", "Abbrechen");
                    // No colour is given, so the label keeps the text's default colour.
                    Texts.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                RowScope it = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    // Same as case 0 except for the second, Russian, string.
                    String string = Localization.pick("Sign out", "Отключить", "Cerrar sesión", "Abmelden");
                    Texts.text(string, null, AppColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 131066);
                }
                return unit;
            }
            case 3: {
                RowScope it = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    String string = Localization.pick("Cancel", "Отмена", "Cancelar", "Abbrechen");
                    // Identical to case 1; the two indices back separate composable wrappers.
                    Texts.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                RowScope it = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    String string = Localization.pick("Replace", "Заменить", "Reemplazar", "Ersetzen");
                    // Uses AppColors.accent with the same extra arguments as the coloured sign-out
                    // labels.
                    Texts.text(string, null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 131066);
                }
                return unit;
            }
            case 5: {
                RowScope it = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                // Checked under the Button receiver name rather than TextButton; the label itself
                // is uncoloured.
                Intrinsics.checkNotNullParameter(it, "$this$Button");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    String string = Localization.pick("Activate subscription", "Активировать подписку", "Activar suscripción", "Abo aktivieren");
                    Texts.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                // The colour arrives boxed and is unwrapped to its long value before the change
                // check.
                long color = ((BoxedColor) arg1).value;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                // When bit values 2 and 4 are both clear, the colour's bits are filled in from
                // changed(color): 4 if it returns true, 2 otherwise.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(color) ? 4 : 2;
                }
                // Mask 19 covers bit values 1, 2 and 16. Example: $changed 16 with changed(color)
                // false becomes 18, so the group is skipped if getSkipping() is true; with
                // changed(color) true it becomes 20, 20 & 19 is 16, and the icon is drawn again.
                if (($changed & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    // Masking with 14 forwards only the colour's bits, 2, 4 and 8, as the icon's
                    // own change flags.
                    LoginViews.BoltIcon(color, 0.0f, null, $composer, $changed & 14);
                }
                return unit;
            }
            case 7: {
                long color = ((BoxedColor) arg1).value;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(color) ? 4 : 2;
                }
                if (($changed & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    // Shifting by 9 moves the colour bits from mask 14 to mask 7168. Example:
                    // $changed 20 gives 10240, 10240 & 7168 is 2048, and ORing with 432 passes
                    // 2480.
                    Icons.icon(ThemeIcons.defaultIcon(), null, Sizes.size(modifier, 20), color, $composer, (($changed << 9) & 7168) | 432);
                }
                return unit;
            }
            case 8: {
                long color = ((BoxedColor) arg1).value;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(color) ? 4 : 2;
                }
                if (($changed & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    ImageVector icon = FilledIcons.accountCircle;
                    // Builds the Filled.AccountCircle vector on first use and caches it.
                    if (icon == null) {
                        // The 24 by 24 size and viewport place every path coordinate below on a 0
                        // to 24 grid.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColorCompat fill = new SolidColorCompat(BoxedColor.Black);
                        PathBuilder path = new PathBuilder();
                        // First subpath: a full circle of radius 10 centred at (12, 12), starting
                        // and ending at (12, 2).
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // Second subpath: the head, a circle of radius 3.5 centred at (12, 9.5),
                        // running from (12, 6) through (12, 13).
                        path.moveTo(12.0F, 6.0F);
                        path.curveToRelative(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
                        path.reflectiveCurveTo(13.93F, 13.0F, 12.0F, 13.0F);
                        path.reflectiveCurveToRelative(-3.5F, -1.57F, -3.5F, -3.5F);
                        path.reflectiveCurveTo(10.07F, 6.0F, 12.0F, 6.0F);
                        path.close();
                        // Third subpath: the shoulders, a curved band that starts and ends at (12,
                        // 20) and rises to y 15.
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
                        path.curveTo(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
                        path.reflectiveCurveToRelative(4.45F, 0.8F, 6.14F, 2.12F);
                        path.curveTo(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
                        path.close();
                        // All three subpaths are added as one path with a solid black fill.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        // This static write is the cache: the next call finds the field non-null
                        // and skips the build.
                        FilledIcons.accountCircle = icon;
                    }
                    Icons.icon(icon, null, Sizes.size(modifier, 20), color, $composer, (($changed << 9) & 7168) | 432);
                }
                return unit;
            }
            default: {
                // Reached for index 9 and for any index outside 0 to 8.
                long color = ((BoxedColor) arg1).value;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(color) ? 4 : 2;
                }
                if (($changed & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd(); 
                } else {
                    // This reads FilledIcons.info; FilledIcons.accountCircle holds the account-circle
                    // vector.
                    ImageVector icon = FilledIcons.info;
                    // Builds the Filled.Info vector on first use and caches it.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColorCompat fill = new SolidColorCompat(BoxedColor.Black);
                        PathBuilder path = new PathBuilder();
                        // Same outer circle as the account icon, radius 10 around (12, 12).
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // Second subpath: the bar, a 2 by 6 rectangle from (11, 11) to (13, 17).
                        path.moveTo(13.0F, 17.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        // Third subpath: the dot, a 2 by 2 square from (11, 7) to (13, 9).
                        path.moveTo(13.0F, 9.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        FilledIcons.info = icon;
                    }
                    // Drawn like the other icons, at size 20 with the caller's colour and the
                    // shifted change bits.
                    Icons.icon(icon, null, Sizes.size(modifier, 20), color, $composer, (($changed << 9) & 7168) | 432);
                }
                return unit;
            }
        }
    }
}
