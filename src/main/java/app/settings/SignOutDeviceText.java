/*
 * Shows the confirmation text for signing out a device, choosing between two localized messages by
 * the values given at construction. When isThisDevice is true it uses a fixed message for the
 * current device. Otherwise it reads deviceName from the DeviceSummary and places it inside
 * quotation marks suited to each language. The chosen string goes to Texts.text with default
 * styling.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import api.DeviceSummary;
import compose.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SignOutDeviceText implements Function2 {
        public SignOutDeviceText(boolean isThisDevice, DeviceSummary device) {
            this.isThisDevice = isThisDevice;
            this.device = device;
        }
        /**
         * Both fields are final, so flag and device are fixed per instance; only the language is
         * read again on each composition.
         */
        public final boolean isThisDevice;
        public final DeviceSummary device;
        @Override
        public final Object invoke(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            // When bit value 1 is clear, 2 is set and getSkipping() returns true, composition is skipped via
            // skipToGroupEnd().
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd(); 
            } else {
                String string;
                if (isThisDevice) {
                    string = Localization.pick(
                        "Sign out this device? The VPN will disconnect and you'll need to sign in again.",
                        "Отключить это устройство? VPN отключится, и нужно будет войти заново.",
                        "¿Cerrar sesión en este dispositivo? La VPN se desconectará y tendrás que iniciar sesión de nuevo.",
                        "Dieses Gerät abmelden? Das VPN wird getrennt und du musst dich erneut anmelden."
                    );
                } else {
                    MutableState languageState = Localization.languageState;
                    String name = device.deviceName;
                    // A null deviceName makes this check throw before any message is built; device
                    // is read only when isThisDevice is false.
                    Intrinsics.checkNotNullParameter(name, "name");
                    // Example: with the name Laptop and English selected, the text is Sign out
                    // device “Laptop”? Its keys will stop working.
                    string = Localization.pick(
                        "Sign out device “" + name + "”? Its keys will stop working.",
                        "Отключить устройство «" + name + "»? Ключи перестанут работать.",
                        "¿Cerrar sesión en el dispositivo “" + name + "”? Sus claves dejarán de funcionar.",
                        "Gerät „" + name + "“ abmelden? Seine Schlüssel funktionieren dann nicht mehr."
                    );
                }
                // Both messages are shown with the same plain text call, so only the string
                // differs between the two branches.
                Texts.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
