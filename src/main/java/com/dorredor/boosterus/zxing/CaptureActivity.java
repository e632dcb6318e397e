package com.dorredor.boosterus.zxing;

import android.content.Intent;

/**
 * QR/bar code scanner screen (zxing-android-embedded). It returns RESULT_OK with the scanned
 * text under RESULT_CODE (also under the library's Intents.Scan.RESULT), or RESULT_CANCELED.
 */
public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {

    public static final String RESULT_CODE = com.google.zxing.client.android.Intents.Scan.RESULT;

    /** The scanned text of a result intent, or null. */
    public static String getScannedText(Intent data) {
        return data == null ? null : data.getStringExtra(RESULT_CODE);
    }
}
