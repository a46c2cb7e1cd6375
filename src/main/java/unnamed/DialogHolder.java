package unnamed;

import android.app.Dialog;

/**
 * Holds a dialog while it is shown.
 */
public class DialogHolder {
    /**
     * This is null until a dialog is set; the holder never shows or dismisses it.
     */
    public Dialog dialog;
}
