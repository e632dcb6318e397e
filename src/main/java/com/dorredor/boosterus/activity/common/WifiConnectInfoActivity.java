/*
 * Lists the stored Wi-Fi connection test records from the local database and exports them to an
 * .xls file on demand. Pressing the export button asks for write-storage permission only when the
 * list has rows. Once permission is granted, a loading indicator is shown and the file is written
 * on a new thread: the header row goes in first, then the adapter's rows. The success or failure
 * toast is then posted back to the UI thread.
 */
package com.dorredor.boosterus.activity.common;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseManager;

import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.WifiConnectInfoAdapter;
import com.dorredor.boosterus.bean.ConnectWifiInfo;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.ExcelUtils;
import com.dorredor.boosterus.util.FileUtil;
import com.dorredor.boosterus.widget.TopTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class WifiConnectInfoActivity extends PermissionActivity {

    private TopTitleView titleView;
    private RecyclerView recyclerView;
    WifiConnectInfoAdapter adapter;
    /**
     * Every view is looked up by id here. All ConnectWifiInfo rows are loaded at once on the
     * calling thread and handed to the adapter, and the export later reads this same adapter data.
     */
    @Override
    protected void initViews() {
        titleView = findViewById(R.id.top_titleview);
        recyclerView = findViewById(R.id.recyclerview);
        titleView.setTopTitle("Wifi连接测试信息");
        titleView.setBackButton(this);
        titleView.setRightTitle(getString(R.string.export), view ->onExportClick(view));
        adapter=new WifiConnectInfoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ArrayList<ConnectWifiInfo> querys =DatabaseManager.getDatabase(this).query(ConnectWifiInfo.class);
        adapter.setNewData(querys);

    }

    private void onExportClick(View view) {
        // With an empty list nothing happens: there is no permission prompt and no feedback.
        // Otherwise startExport runs once the permission is granted.
        if (adapter.getData().size()>0) checkAndRequestPermissions(() -> startExport(), R.string.ask_again, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs on the UI thread. It dismisses the loading indicator opened by startExport before
     * showing the toast.
     */
    private void showExportResult(boolean isOK) {
        dismissLoading();
        Toast.makeText(WifiConnectInfoActivity.this, isOK ? R.string.export_success : R.string.export_fail,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the background thread started by startExport. It names the file after the current
     * time to the second and places it in the export folder, creating that folder if needed.
     */
    private void exportExcel() {
        //生成文件夹
        File fileDir = new File(FileUtil.getExportDir(this));
        if (!fileDir.exists()) fileDir.mkdirs();
        //生成文件
        String[] titles = getResources().getStringArray(R.array.export_head);
        String fileName = fileDir.toString() + "/" + DateUtil.formatWithPattern(new Date(), "yyyyMMddHHmmss") + ".xls";
        //写入表头
        ExcelUtils.writeHeader(fileName, titles);
        //追加数据
        boolean isOK = ExcelUtils.exportData(adapter.getData(), fileName, this);
        //切换ui线程
        runOnUiThread(() -> showExportResult(isOK));
    }

    /**
     * The loading indicator opened here is closed only by showExportResult.
     */
    private void startExport() {
        showLoading();
        new Thread(() -> exportExcel()).start();
    }


    @Override
    protected void initParams() {
        setContentView(R.layout.activity_wifi_connect_info);

    }

}
