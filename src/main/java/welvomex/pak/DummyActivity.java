/*
 * An activity that finishes in onCreate and shows no content.
 */
package welvomex.pak;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

public class DummyActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
