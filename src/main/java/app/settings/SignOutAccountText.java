/*
 * Stateless singleton composable content that shows the account sign-out confirmation text,
 * localized through Localization.pick.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import compose.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignOutAccountText implements Function2 {
        public static final SignOutAccountText INSTANCE = new SignOutAccountText();

        @Override
        public final Object invoke(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            // Skipped when bit value 1 is clear, bit value 2 is set and the composer reports it
            // may skip.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd(); 
            } else {
                // pick reads the language state while composing, so a language change reaches this
                // text on recomposition.
                String string = Localization.pick(
                    "Sign out of your account? The VPN will disconnect on this device.",
                    "Выйти из аккаунта? VPN на этом устройстве отключится.",
                    "¿Cerrar sesión de tu cuenta? La VPN se desconectará en este dispositivo.",
                    "Aus dem Konto abmelden? Das VPN wird auf diesem Gerät getrennt."
                );
                Texts.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
