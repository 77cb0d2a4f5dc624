package app.common.util.text;

import android.widget.EditText;

import lib.support.text.util.TextChecks;

/**
 * Checks on the text of form fields.
 */
public final class InputChecks {

    public static boolean isEmpty(EditText input) {
        return TextChecks.isEmpty(input.getText().toString().trim());
    }
}
