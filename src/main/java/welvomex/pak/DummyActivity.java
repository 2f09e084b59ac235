package welvomex.pak;

import android.os.Bundle;

public class DummyActivity extends g.b_2
{
    /**
     * Finishes inside onCreate, so no UI is ever shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
