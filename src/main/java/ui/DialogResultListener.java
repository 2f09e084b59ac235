package ui;

/**
 * Hears a dialog's result, the name of an AppUtils.MenuAction value.
 */
public interface DialogResultListener {

    void onResult(String result);
}
