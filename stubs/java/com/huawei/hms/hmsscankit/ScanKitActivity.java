// Stand-in for ScanKit's camera scan screen (the library is not served here). The camera cannot
// run here: the screen hands back at once, as an HmsScan under ScanUtil.RESULT, the text a test
// put into the static field result, or RESULT_CANCELED when there is none.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    /** Text the next scan returns; set only by a test. */
    public static String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (result != null) {
            HmsScan scan = new HmsScan();
            scan.originalValue = result;
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, scan));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
