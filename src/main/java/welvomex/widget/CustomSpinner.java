/*
 * Spinner that passes its XML constructor and window detachment straight to AppCompatSpinner; its
 * public context field starts null and this class never sets it.
 */
package welvomex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {
	
	public Context context  = null;
	
	public CustomSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
}
