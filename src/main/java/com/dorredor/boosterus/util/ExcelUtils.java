package com.dorredor.boosterus.util;

import android.content.Context;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.ConnectWifiInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

/**
 * Writes the Wi-Fi connection test records as a tab-separated sheet (UTF-8, one row a line),
 * which spreadsheet programs open as an .xls table.
 */
public class ExcelUtils {

    /** Creates (or empties) the file and writes the header row. */
    public static boolean writeHeader(String fileName, String[] titles) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(fileName, false), StandardCharsets.UTF_8)) {
            writer.write(row(titles));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Appends one row per record: name, start time, end time, status. */
    public static boolean exportData(List<ConnectWifiInfo> list, String fileName, Context context) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(fileName, true), StandardCharsets.UTF_8)) {
            for (ConnectWifiInfo info : list) {
                String status = info.getStatus();
                if (status == null || status.isEmpty()) {
                    status = context.getString(info.isSuccess() ? R.string.success : R.string.link_fail);
                }
                writer.write(row(new String[]{
                        info.getName(),
                        DateUtil.formatWithPattern(new Date(info.getStartTime()), "yyyy-MM-dd HH:mm:ss"),
                        DateUtil.formatWithPattern(new Date(info.getEndTime()), "yyyy-MM-dd HH:mm:ss"),
                        status}));
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String row(String[] cells) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cells.length; i++) {
            if (i > 0) {
                builder.append('\t');
            }
            builder.append(cells[i] == null ? "" : cells[i].replace('\t', ' ').replace('\n', ' '));
        }
        return builder.append('\n').toString();
    }
}
