/*
 * Shows a borderless dialog with a transparent window background that offers the premium upgrade.
 * Tapping OK sends the BUY action string to the listener given at construction and then closes the
 * dialog. Touching outside the dialog cancels it without reporting anything.
 */
package welvomex.pak;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.button.MaterialButton;

import ui.DialogResultListener;

import sleepandrelax.nature.sounds.R;

public class PremiumDialog extends AppCompatDialog{
    public DialogResultListener listener;
    public PremiumDialog(Context context, DialogResultListener listener) {
        super(context, R.style.ThemeOverlay_MyTheme_MaterialAlertDialog);
        this.listener = listener;
    }

    /**
     * A null listener makes this do nothing. The field is read once into a local, so the check and
     * the call use the same object.
     */
    public final void notifyResult(String result) {
        DialogResultListener l = listener;
        if (l != null) {
            l.onResult(result);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_premium);
        setCanceledOnTouchOutside(true);
        View v = getWindow().getDecorView();
        if(v!=null)
            v.getBackground().setAlpha(0);
        MaterialButton okBtn = findViewById(R.id.okBtn_prm);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyResult(AppUtils.MenuAction.BUY.toString());
                dismiss();
            }
        });
    }
}
