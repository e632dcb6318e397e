/*
 * Writes a header with writeHeader, then one ConnectWifiInfo record with exportData into an .xls
 * file in the cache directory, and reads the file back as UTF-8 text. The file holds tab-separated
 * lines, so the test splits on tabs and checks the header, the name cell and the status cell.
 */
package com.dorredor.boosterus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorredor.boosterus.bean.ConnectWifiInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Export of the Wi-Fi connection test records: a header row, then one row per record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExcelUtilsTest {

    @Test
    public void exportWritesTheHeaderThenOneRowPerRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "export.xls");
        ConnectWifiInfo info = new ConnectWifiInfo();
        info.setName("Hi-SN0001");
        info.setStartTime(0L);
        info.setEndTime(60000L);
        info.setStatus("OK");

        assertTrue(ExcelUtils.writeHeader(file.getPath(), new String[]{"Name", "Start", "End", "Status"}));
        // Exactly two lines are expected afterwards, so exportData adds its row after the header
        // instead of replacing it.
        assertTrue(ExcelUtils.exportData(Arrays.asList(info), file.getPath(), app));

        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        assertEquals("Name\tStart\tEnd\tStatus", lines.get(0));
        String[] cells = lines.get(1).split("\t");
        assertEquals("Hi-SN0001", cells[0]);
        assertEquals("OK", cells[3]);
    }
}
