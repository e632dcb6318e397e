/*
 * Binds each band of a device model config to a list item with its RF status, a dashboard sized to
 * half the screen width, and a gain or output-power text line, and keeps these values current by
 * polling. startPolling queues a timer task that gathers the polled cells with collectCells and
 * hands them, with two lazily built callbacks, to the registered PollRequester. The callback that
 * answers writes the values into the shared cell beans through applyHttpData or
 * applyProtocolResponse, redraws the list and queues the next round: 3 s after data, and 5 s after
 * a failure or when there is nothing to poll. The flags isScheduled, isRequesting and isPaused
 * keep at most one round pending.
 */
package com.dorredor.boosterus.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.timer.TimerManager;
import app.util.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DisplayUtil;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.DashBoardView;
import com.dorredor.boosterus.widget.DashBoardView1;
import com.dorredor.boosterus.widget.RFCellsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class DeviceBandsDashBordsAdapter extends BaseQuickAdapter<DeviceModelConfigBean.BandsBean, BaseViewHolder> {
    private static final String TAG = "DeviceBandsDashBordsAdapter";

    /**
     * Result list of collectCells, reused: each call clears and refills this same object, so a
     * list returned earlier changes under its holder on the next call.
     */
    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = new ArrayList<>();
    /**
     * dashBoard容器高度
     */
    int dashBoardHeight;
    /**
     * 信号强度最大值
     */
    int maxPower;

    /** 是否已有待执行的轮询任务 */
    boolean isScheduled = false;

    /** 暂停标志位 */
    private boolean isPaused = true;

    /** Whether a sent poll is still waiting for its callback. */
    private boolean isRequesting = false;

    /** HTTP 轮询回调（懒初始化） */
    private ApiObserver httpCallback = null;

    /** 设备轮询回调（懒初始化） */
    private BleUtil.LinkCallback deviceCallback = null;

    /**
     * Decides which row feeds the dashboard. When true it is the Gain row; when false it is the
     * Output Power row. The other row goes to the tv_gain text.
     */
    private boolean isCompactMode;


    /**
     * A null maxPower leaves the field at its default 0, so every value based on maxPower - 25
     * becomes -25 until setMaxPower gets a number.
     */
    public DeviceBandsDashBordsAdapter(Integer maxPower, List<DeviceModelConfigBean.BandsBean> data) {
        super(R.layout.item_device_bands_dashbord, data);
        setMaxPower(maxPower);
    }

    /**
     * Delegates with a null maxPower, so maxPower stays 0 unless setMaxPower is called later.
     */
    public DeviceBandsDashBordsAdapter(List<DeviceModelConfigBean.BandsBean> data, boolean isCompactMode) {
        this(null, data);
        this.isCompactMode = isCompactMode;
    }

    /**
     * HTTP/设备共用的轮询调度入口。
     */
    private void scheduleRefresh(long delayMs) {
        // Keeps at most one task pending. A call made before the timer fires or before a callback
        // clears the flag is dropped, and so is any call made while paused.
        if (isScheduled || isPaused) {
            return;
        }
        // Set before scheduling so the guard above holds; only rescheduleRefresh and startPolling
        // clear it.
        isScheduled = true;

        TimerManager.getInstance().schedule(new TimerTask() {
            @Override
            public void run() {
                // Pausing after scheduling drops the round here while isScheduled stays true,
                // which is why startPolling clears it before scheduling again.
                if (isPaused) {
                    return;
                }

                // Built on the first round and reused, so every later request gets the same
                // observer, whose handlers chain the next round.
                if (httpCallback == null) {
                    httpCallback = new ApiObserver<HttpResponse<Map<String, String>>>(mContext) {
                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            // A failed HTTP poll retries after 5 s; a successful one waits 3 s.
                            rescheduleRefresh(5000L);
                        }

                        @Override
                        public void onStart() {
                            // Clears the observer's showToastEnabled flag each time a poll request
                            // starts.
                            showToastEnabled = false;
                        }

                        @Override
                        public void onSuccess(HttpResponse<Map<String, String>> resp) {
                            // Copies the returned oid-to-value map into the polled cells and
                            // redraws before the next round is queued.
                            applyHttpData(resp.getData());
                            rescheduleRefresh(3000L);
                        }
                    };
                }

                if (deviceCallback == null) {
                    // Device-link counterpart of the HTTP observer, with the same 5 s retry after
                    // an error and 3 s wait after data.
                    deviceCallback = new BleUtil.LinkCallback(mContext, false) {
                        @Override
                        public void onError(String errMsg) {
                            rescheduleRefresh(5000L);
                        }

                        @Override
                        public void onData(com.dorredor.boosterus.codec.protocol.ProtocolFrame protocol) {
                            applyProtocolResponse(protocol);
                            rescheduleRefresh(3000L);
                        }
                    };
                }

                // With no requester or no cell to poll, no request is made. The round is retried
                // after 5 s, so polling resumes once a requester or data appears.
                List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> allCells = collectCells();
                if (dataListener == null || allCells == null || allCells.isEmpty()) {
                    rescheduleRefresh(5000L);
                    return;
                }
                // Marked before sending so that startPolling, if called while this request is
                // outstanding, leaves the next round to the callback instead of starting a second
                // chain.
                isRequesting = true;
                // collectCells is called again here and rebuilds the same list. Both callbacks are
                // passed, and whichever one the requester invokes queues the next round.
                dataListener.send(collectCells(), httpCallback, deviceCallback);
            }
        }, delayMs);
    }

    /** 清除调度标志后重新调度。 */
    private void rescheduleRefresh(long nextDelayMs) {
        // Called from each callback, so clearing both flags ends the current round before the next
        // one is queued. While paused, the queueing is skipped and polling stays idle until
        // startPolling.
        isRequesting = false;
        isScheduled = false;
        scheduleRefresh(nextDelayMs);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceModelConfigBean.BandsBean item) {
        //bind view
        DashBoardView1 dashBoard = helper.getView(R.id.dashBoardView);
        // Computed once from the screen width and cached. For example, a 1080 px wide screen gives
        // every dashboard a 540 px height.
        if (dashBoardHeight == 0) {
            dashBoardHeight = DisplayUtil.getInstance(mContext).getScreenWidth() / 2;
        }
        dashBoard.getLayoutParams().height = dashBoardHeight;
        RFCellsView statusRow = helper.getView(R.id.iv_status);


        helper.setText(R.id.tv_band, item.getTitle());//band name

        // Rows are matched by their header text, and rows with any other header are ignored.
        // currentCell restarts as null for every row.
        for (DeviceModelConfigBean.BandsBean.RowsBean row : item.getRows()) {
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean currentCell = null;

            // Only the first cell of the RF Status row is shown. The status text is read from the
            // view after the cell is set, so the two stay in step.
            if (TextUtils.equals("RF Status", row.getHeader())) {
                currentCell = row.getCells().get(0);
                statusRow.setCellsBean(currentCell);
                //bind text to describe the rf status
                helper.setText(R.id.tv_status, mContext.getString(R.string.rf_status) + ":" + statusRow.getDescribeText());
            }

            if (TextUtils.equals("Gain", row.getHeader())) {
                //gain value 优先取DL-LINK值，不是则取第二个
                if (row.getCells().size() == 2) {
                    // With two cells, the one whose local is DL-LINK wins; if neither is, the
                    // second cell is used. Any other count takes the first cell, and an empty row
                    // makes get(0) throw.
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : row.getCells()) {
                        if (!TextUtils.isEmpty(cell.getLocal())) {
                            if (TextUtils.equals(cell.getLocal(), "DL-LINK")) {
                                currentCell = cell;
                                break;
                            }
                        }
                    }
                    if (currentCell == null) {
                        currentCell = row.getCells().get(1);
                    }
                } else {
                    currentCell = row.getCells().get(0);
                }

                // Compact mode draws the Gain cell on the dashboard with fixed numbers, unlike the
                // full-mode Output Power dashboard, whose numbers all come from maxPower.
                if (isCompactMode) {
                    //dashboard
                    dashBoard.applyConfig(true, row.getHeader(), currentCell.getUnit(), 50f, 0, 4, new float[]{30f, 40f, 45f}, new int[]{0xFFFD9408, 0xFFFFCA28, 0xFF00CC65, 0xFF00952F}, mContext.getResources().getStringArray(R.array.device_power_level));
                    String gainStr = currentCell.convertValue2ShowString();
                    // Any value that is not a whole number is shown as DashBoardView.NO_VALUE
                    // instead of being parsed.
                    dashBoard.setData(StringUtil.isLongNumber(gainStr)
                            ? Integer.valueOf(gainStr)
                            : DashBoardView.NO_VALUE);
                } else {
                    // Full mode shows gain as text with the gain icon, appending the value and
                    // unit as the cell gives them.
                    TextView textView = helper.getView(R.id.tv_gain);
                    textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_gain), null, null, null);
                    helper.setText(R.id.tv_gain, mContext.getString(R.string.downstream_actual_gain) + ":" + currentCell.convertValue2ShowString() + currentCell.getUnit());
                }
            }

            if (TextUtils.equals("Output Power", row.getHeader())) {

                // Same DL-LINK choice as the Gain row: the DL-LINK cell of two, otherwise the
                // second, and the first for any other count.
                if (row.getCells().size() == 2) {
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : row.getCells()) {
                        if (!TextUtils.isEmpty(cell.getLocal())) {
                            if (TextUtils.equals(cell.getLocal(), "DL-LINK")) {
                                currentCell = cell;
                                break;
                            }
                        }
                    }
                    if (currentCell == null) {
                        currentCell = row.getCells().get(1);
                    }
                } else {
                    currentCell = row.getCells().get(0);
                }

                // Compact mode reuses the tv_gain text view for output power and swaps its icon
                // for the output-power one.
                if (isCompactMode) {
                    TextView textView = helper.getView(R.id.tv_gain);
                    textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_output_power), null, null, null);
                    // Writes a default into the shared cell. For example, with maxPower 30 an
                    // empty value becomes "5". A shown value that is not numeric is treated as
                    // that default, and a decimal one is rounded.
                    if (TextUtils.isEmpty(currentCell.getValue())) {
                        currentCell.setValue(maxPower - 25 + "");
                    }
                    int powerValue;
                    try {
                        powerValue = (int) Math.round(Double.parseDouble(currentCell.convertValue2ShowString()));
                    } catch (NumberFormatException e) {
                        powerValue = maxPower - 25;
                    }
                    // powerValue is passed with maxPower and maxPower - 25 to AppUtils, which
                    // returns the level text and colour.
                    String powerText = AppUtils.getSignalLevelText(mContext, maxPower, maxPower - 25, powerValue);
                    int color = AppUtils.getSignalLevelColor(mContext, maxPower, maxPower - 25, powerValue);
                    // The value is printed as the cell shows it, not as the rounded powerValue. A
                    // reading of 12.6 still reads 12.6, while its level is judged from 13.
                    String allContents = mContext.getString(R.string.downstream_output_power) + ":\n" + currentCell.convertValue2ShowString() + currentCell.getUnit() + "\t(" + powerText + ")";
                    // 括号内的等级描述按信号等级着色
                    SpannableString spannableString = new SpannableString(allContents);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    // The span starts at the first '(' in the whole text, so the colouring runs
                    // from the bracketed level description to the end.
                    spannableString.setSpan(foregroundColorSpan, allContents.indexOf("("), allContents.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);

                } else {
                    // Full mode derives the dashboard's numbers from maxPower. With maxPower 30 it
                    // passes 30, 5 and 6, then thresholds 10, 20 and 25, along with four colours
                    // and the level labels.
                    dashBoard.configure(maxPower, maxPower - 25, 6, new float[]{maxPower - 20, maxPower - 10, maxPower - 5}, new int[]{0xFFFD9408, 0xFFFFCA28, 0xFF00CC65, 0xFF00952F}, mContext.getResources().getStringArray(R.array.device_power_level));
                }
                String gainStr = currentCell.convertValue2ShowString();
                // This runs only in full mode. In compact mode the dashboard shows the Gain row.
                if (!isCompactMode) {
                    dashBoard.setData(StringUtil.isLongNumber(gainStr)
                            ? Integer.valueOf(gainStr)
                            : DashBoardView.NO_VALUE);
                }
            }
        }
    }

    /**
     * Set through setDataListener. While it is null, each round skips the request and retries
     * after 5 s.
     */
    private PollRequester dataListener;

    /**
     * Sends one poll for the given cells. The next round is queued only when the implementation
     * invokes one of the two callbacks.
     */
    public interface PollRequester {
        void send(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> oids, ApiObserver<HttpResponse<Map<String, String>>> httpCallback, BleUtil.LinkCallback deviceCallback);
    }


    /**
     * Gathers the cells that get polled: the first RF Status cell, and the displayed cell of each
     * Gain and Output Power row, picked the same way as in convert(). Duplicates, by equals,
     * are added only once.
     */
    public List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> collectCells() {
        // Rebuilt from mData on every call, so changes to the rows are picked up each round.
        cells.clear();

        for (DeviceModelConfigBean.BandsBean bandsBean : mData) {
            for (DeviceModelConfigBean.BandsBean.RowsBean row : bandsBean.getRows()) {
                DeviceModelConfigBean.BandsBean.RowsBean.CellsBean currentCell = null;
                if ("RF Status".equals(row.getHeader())) {
                    currentCell = row.getCells().get(0);
                }

                if ("Gain".equals(row.getHeader()) || "Output Power".equals(row.getHeader())) {
                    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> rowCells = row.getCells();
                    // With two cells the second is taken unless the first has local DL-LINK; rows
                    // of any other size take their first cell.
                    currentCell = rowCells.size() == 2 && !"DL-LINK".equals(rowCells.get(0).getLocal())
                            ? rowCells.get(1) : rowCells.get(0);
                }
                // contains uses the cells' equals, so a cell shared by several rows is polled only
                // once.
                if (currentCell != null && !cells.contains(currentCell)) {
                    cells.add(currentCell);
                }
            }
        }
        return cells;
    }

    /**
     * 是否为紧凑模式。
     */
    public boolean isCompactMode(){
        return this.isCompactMode;
    }

    /**
     * Segments are matched to cells by oid and their payloads stored as hex strings. Only frames
     * with more than one segment are applied, yet any non-empty frame redraws the list.
     */
    public void applyProtocolResponse(ProtocolFrame resp) {
        List<ProtocolFrame.FrameSegment> data = resp.getSegments();
        if (data == null || data.isEmpty()) {
            return;
        }

        if (data.size() > 1) {

            for (ProtocolFrame.FrameSegment entry : data) {
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : collectCells()) {
                    //filter the data
                    int oid = ByteUtil.bytesToIntLittleEndian(entry.getValue());
                    if (cell.getOid() == null) continue;
                    if (oid == Integer.decode("0x" + cell.getOid())) {
                        Logger.error(TAG, "oid=" + oid);
                        //set value for cell
                        cell.setValue(ByteUtil.bytesToHex(entry.getPayload()));

                    }
                }
            }
        }
        // Redraws every item so that convert() rereads the updated cell values.
        notifyDataSetChanged();
    }


    /**
     * Keys are oid strings matched exactly against the cell oids. Entries for oids not being
     * polled are ignored, and cells with no matching key keep their old value.
     */
    public void applyHttpData(Map<String, String> data) {
        if (data == null) return;
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : collectCells()) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                //filter the data
                if (TextUtils.equals(cell.getOid(), entry.getKey())) {
                    Logger.debug(TAG, "oid=" + entry.getKey());
                    //set value for cell
                    cell.setValue(entry.getValue());
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current value instead of clearing it.
     */
    public void setMaxPower(Integer maxPower) {
        if(maxPower == null){
            return;
        }
        this.maxPower = maxPower;
    }

    /**
     * The timer task reads the listener only when it runs, so it can be set before or after
     * startPolling.
     */
    public void setDataListener(PollRequester dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * 切换紧凑模式。
     */
    public void setCompactMode(boolean compact) {
        // Takes effect on the next convert() call; items already bound keep their layout until
        // they are redrawn.
        this.isCompactMode = compact;
    }

    /**
     * 启动自动刷新。
     */
    public void startPolling() {
        // Cleared first so that the callbacks of an in-flight request can queue the next round.
        isPaused = false;
        // A poll still waiting for its callback schedules the next refresh itself.
        if (isRequesting) {
            return;
        }
        // Cleared because a task that ran while paused left isScheduled set, which would otherwise
        // keep the guard in scheduleRefresh closed.
        isScheduled = false;
        scheduleRefresh(3000L);
    }

    /**
     * 暂停自动刷新并取消定时任务。
     */
    public void stopPolling() {
        // Set first so that a running task or a late callback sees the pause and queues nothing
        // more. TimerManager's singleton is then told to cancel.
        isPaused = true;
        TimerManager.getInstance().cancel();
    }
}
