/*
 * Keeps the app language in a Compose snapshot state and resolves four-language string choices to
 * the one for that language. The static block seeds the state from the device locale and
 * setLanguage replaces it. pick reads it through currentLanguage on every call, so UI code that
 * calls pick while composing depends on that state. getStatusLabel maps status strings onto three
 * localized labels through pick.
 */
package app.settings;

import java.util.Iterator;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Localization {
    public static final androidx.compose.runtime.MutableState languageState;

    // Start with the device language when it is supported, otherwise English.
    static {
        Language.Companion.getClass();
        String language = Locale.getDefault().getLanguage();
        Iterator iterator = Language.ENTRIES.iterator();
        Object candidate;
        // Linear search for the first entry whose code equals the locale's language; if none
        // matches, candidate ends as null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((Language) candidate).code.equals(language));
        Language match = (Language) candidate;
        // Example: if no entry's code equals "fr", a French device starts in EN. Under the
        // structural equality policy, setting a language equal to the current one does not count
        // as a change.
        languageState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(match == null ? Language.EN : match, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static Language currentLanguage() {
        return (Language) languageState.getValue();
    }

    public static void setLanguage(Language language) {
        languageState.setValue(language);
    }

    /**
     * Ordinals 0 to 3 map to the parameters in order. Any higher ordinal throws
     * NoWhenBranchMatchedException, so a new Language entry also needs a new parameter here.
     */
    public static String pick(String english, String russian, String spanish, String german) {
        // The ordinal follows the declaration order of Language, so reordering its entries changes
        // which argument is returned.
        int ordinal = currentLanguage().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return german;
                }
                return spanish;
            }
            return russian;
        }
        return english;
    }

    /**
     * Matching is exact and case-sensitive: "active" and "expired" have their own labels, and any
     * other value, such as "Active", gets the inactive one.
     */
    public static String getStatusLabel(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        if (raw.equals("active")) {
            return pick("active", "активна", "activa", "aktiv");
        }
        if (raw.equals("expired")) {
            return pick("expired", "истекла", "vencida", "abgelaufen");
        }
        return pick("inactive", "неактивна", "inactiva", "inaktiv");
    }
}
