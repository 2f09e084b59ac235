package ui;

/**
 * Hears a dialog's result, the name of an AppUtils.MenuItem2 value.
 */
public interface DialogResultListener {

    void onResult(String result);
}
