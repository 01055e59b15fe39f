// Stand-in for the xudaojie qrcodelib scanner screen (the library is not served here). The camera
// scan cannot run here: the screen hands back at once, in the "result" extra, the text a test put
// into the static field result, or RESULT_CANCELED when there is none.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** Text the next scan returns; set only by a test. */
    public static String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra("result", result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
