package lib.support.text.util;

import android.util.Patterns;

/**
 * Text checks shared by the screens.
 */
public final class TextChecks {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isValidEmail(String text) {
        return !isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * The short text of a rank badge: the upper-cased initials of the first two words of a name.
     */
    public static String initials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (word.length() > 0 && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
        }
        return initials.toString();
    }
}
