/*
 * Checks the user manual flow. A tap on the status text of a registered device's detail screen
 * opens the PDF reader, which saves the manual into the app's external downloads directory. The
 * test waits until the file is non-empty and the loading indicator is gone. It then fetches the
 * manual itself from the address the backend returns and compares the two byte for byte.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

/** J18: the user manual of a device, opened from its detail screen, is fetched from the address the backend gives and shown. */
@RunWith(RobolectricTestRunner.class)
public class PDFReaderActivityTest {
    private DeviceSession session;

    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("ent@example.com");
        // Write access to external storage is granted before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void userManualIsDownloadedAndShown() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        session.openDetail(id).binding.statusText.performClick();
        PDFReaderActivity reader = session.follow(PDFReaderActivity.class);
        File file = new File(reader.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "user-manual.pdf");
        // Both conditions are waited for together: the file must have content and the reader must
        // no longer show its loading state.
        assertTrue(DeviceSession.waitFor(() -> file.length() > 0 && !reader.isLoadingShowing()));
        // The manual's address is the "data" field of the backend's answer to this request.
        String url = session.call("GET", "public/app/manual/user", "").getString("data");
        // The test downloads the manual with the JDK's java.net.http client, so the bytes compared
        // are exactly what the server serves.
        byte[] served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }
}
