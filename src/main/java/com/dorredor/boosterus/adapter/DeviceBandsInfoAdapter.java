/*
 * Binds each band of a device model config to a debug list item showing RF status, downlink gain
 * and downlink output power cells. For users who are not enterprise users, it also adds a text
 * level for the output power. startPolling queues a timer task that passes the cached polled cells
 * and two lazily built callbacks to the registered PollRequester. The callback that answers stores
 * the values in the shared cell beans, redraws the list and queues the next round: 500 ms after
 * data, 1 s after an error, and 2 s when nothing can be polled. isScheduled, guarded by the
 * adapter's lock, keeps one round pending, and isPaused stops rounds at their next step.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.timer.TimerManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.RFCellsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class DeviceBandsInfoAdapter extends BaseQuickAdapter<DeviceModelConfigBean.BandsBean, BaseViewHolder> {
    /**
     * Cached poll list: collectCells fills it once and returns this same object afterwards.
     */
    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = new ArrayList<>();
    /**
     * 信号强度最大值
     */
    Integer maxPower;

    /** 是否已有待执行的轮询任务 */
    boolean isScheduled = false;

    /** 暂停标志位 */
    private volatile boolean isPaused = true;

    /** HTTP 轮询回调（懒初始化） */
    private ApiObserver httpCallback = null;

    /** 设备轮询回调（懒初始化） */
    private BleUtil.LinkCallback deviceCallback = null;

    /**
     * Recomputed on every bind from the user session; when it is true, the description views are
     * made visible and filled.
     */
    boolean showDescription;


    /**
     * A null maxPower is stored as null, which turns off the output-power level text.
     */
    public DeviceBandsInfoAdapter(Integer maxPower, List<DeviceModelConfigBean.BandsBean> data) {
        super(R.layout.item_debug_config_rf_param, data);
        setMaxPower(maxPower);
    }

    /**
     * maxPower starts as null, so no level text is shown until setMaxPower supplies a number.
     */
    public DeviceBandsInfoAdapter(List<DeviceModelConfigBean.BandsBean> data) {
        this(null, data);

    }

    /**
     * HTTP/设备共用的轮询调度入口。
     * 执行时再次确认未暂停；无 requester 或无数据时延时重试。
     */
    private synchronized void scheduleRefresh(long delayMs) {
        // Shares the adapter's lock with rescheduleRefresh and with the pause check in the task,
        // so flag updates from the timer thread and the callbacks do not interleave.
        if (isScheduled || isPaused) {
            return;
        }
        isScheduled = true;

        TimerManager.getInstance().schedule(new TimerTask() {
            @Override
            public void run() {
                // 执行时确认未暂停，否则跳过
                synchronized (DeviceBandsInfoAdapter.this) {
                    // A paused round clears isScheduled itself, so a later startPolling can queue
                    // again without any extra reset.
                    if (isPaused) {
                        isScheduled = false;
                        return;
                    }
                }

                // Built on the first round and reused for every later request.
                if (httpCallback == null) {
                    httpCallback = new ApiObserver<HttpResponse<Map<String, String>>>(mContext) {
                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            // Errors retry after 1 s and data waits 500 ms, both faster than the 2
                            // s retry used when there is nothing to poll.
                            rescheduleRefresh(1000L);
                        }

                        @Override
                        public void onStart() {
                            // Clears the observer's showToastEnabled flag each time a poll request
                            // starts.
                            showToastEnabled = false;
                        }

                        @Override
                        public void onSuccess(HttpResponse<Map<String, String>> resp) {
                            applyHttpData(resp.getData());
                            rescheduleRefresh(500L);
                        }
                    };
                }

                if (deviceCallback == null) {
                    deviceCallback = new BleUtil.LinkCallback(mContext, false) {
                        @Override
                        public void onError(String errMsg) {
                            rescheduleRefresh(1000L);
                        }

                        @Override
                        public void onData(com.dorredor.boosterus.codec.protocol.ProtocolFrame protocol) {
                            applyProtocolResponse(protocol);
                            rescheduleRefresh(500L);
                        }
                    };
                }

                List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> allCells = collectCells();
                // With no requester or no cells, no request is made and the round retries after 2
                // s, so polling starts once setRequester has been called.
                if (requester == null || allCells == null || allCells.isEmpty()) {
                    rescheduleRefresh(2000L);
                    return;
                }

                // isScheduled stays true until a callback runs, so a startPolling call during an
                // outstanding request queues nothing and the callback continues the chain.
                requester.send(collectCells(), httpCallback, deviceCallback);
            }
        }, delayMs);
    }

    /** 清除调度标志后重新调度。 */
    private synchronized void rescheduleRefresh(long nextDelayMs) {
        // Clearing the flag ends this round; while paused, scheduleRefresh then queues nothing.
        isScheduled = false;
        scheduleRefresh(nextDelayMs);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceModelConfigBean.BandsBean item) {
        //bind view
        showDescription = !UserSessionHelper.isEnterpriseUser(mContext);

        TextView tvTitle = helper.getView(R.id.tv_title);

        RFCellsView rfStatus = helper.getView(R.id.iv_status);
        RFCellsView downGain = helper.getView(R.id.tv_down_gain);
        RFCellsView downPower = helper.getView(R.id.tv_down_output_power);
        View v_description = helper.getView(R.id.v_description);
        TextView tv_description = helper.getView(R.id.tv_description);
        // Only the visible case is set here; otherwise the views keep whatever visibility they
        // already have.
        if (showDescription) {
            v_description.setVisibility(View.VISIBLE);
            tv_description.setVisibility(View.VISIBLE);
        }


        tvTitle.setText(item.getTitle());//band name

        for (DeviceModelConfigBean.BandsBean.RowsBean row : item.getRows()) {
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean currentCell = null;

            // Only the first cell of the RF Status row is shown.
            if (TextUtils.equals("RF Status", row.getHeader())) {
                currentCell = row.getCells().get(0);
                rfStatus.setCellsBean(currentCell);
            }

            if (TextUtils.equals("Gain", row.getHeader())) {
                //gain value 优先取DL-LINK值，不是则取第二个
                if (row.getCells().size() == 2) {
                    // The DL-LINK cell of two wins, otherwise the second one. Any other count
                    // takes the first cell, and an empty row makes get(0) throw.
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
                downGain.setCellsBean(currentCell);
            }

            if (TextUtils.equals("Output Power", row.getHeader())) {
                // Same DL-LINK choice as the Gain row.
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
                downPower.setCellsBean(currentCell);

                //text
                if (showDescription) {
                    // Without maxPower the description text is left as it was.
                    if (maxPower != null) {
                        // Level bounds below maxPower: maxPower 30 gives 10, 20 and 25. A value of
                        // 15 shows the second description, and 25 or more shows the fourth.
                        int[] levelRange = new int[]{maxPower - 20, maxPower - 10, maxPower - 5};
                        String[] signalDescriptions = mContext.getResources().getStringArray(R.array.device_power_level);
                        try {
                            // Only whole numbers parse. A value such as 12.5, an empty value, or a
                            // description array with fewer than four entries ends in the catch and
                            // shows "-".
                            int currentValue = Integer.valueOf(currentCell.convertValue2ShowString());
                            if (currentValue < levelRange[0]) {
                                tv_description.setText(signalDescriptions[0]);
                            } else if (currentValue < levelRange[1]) {
                                tv_description.setText(signalDescriptions[1]);
                            } else if (currentValue < levelRange[2]) {
                                tv_description.setText(signalDescriptions[2]);
                            } else {
                                tv_description.setText(signalDescriptions[3]);
                            }
                        } catch (Exception e) {
                            tv_description.setText("-");

                        }
                    }
                }
            }
        }
    }

    /**
     * Set through setRequester and read by each timer round, so it may be set after startPolling.
     */
    private PollRequester requester;

    /**
     * 轮询请求者接口。
     */
    public interface PollRequester {
        /**
         * The next round is queued only if the implementation invokes one of the two callbacks.
         */
        void send(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> oids, ApiObserver<HttpResponse<Map<String, String>>> httpCallback, BleUtil.LinkCallback deviceCallback);
    }


    /**
     * Built only while the list is empty and reused afterwards. Later changes to mData's rows are
     * not picked up. Gain and Output Power rows use the same cell that convert() displays.
     */
    public List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> collectCells() {
        // An empty result is not cached, so each round tries again until mData has cells to poll.
        if (cells.isEmpty()) {
            for (DeviceModelConfigBean.BandsBean bandsBean : mData) {
                for (DeviceModelConfigBean.BandsBean.RowsBean row : bandsBean.getRows()) {
                    DeviceModelConfigBean.BandsBean.RowsBean.CellsBean currentCell = null;
                    if ("RF Status".equals(row.getHeader())) {
                        currentCell = row.getCells().get(0);
                    }

                    if ("Gain".equals(row.getHeader()) || "Output Power".equals(row.getHeader())) {
                        // Defaults to the second of two cells, then switches to a cell whose local
                        // is DL-LINK if there is one.
                        currentCell = row.getCells().get(row.getCells().size() == 2 ? 1 : 0);
                        if (row.getCells().size() == 2) {
                            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : row.getCells()) {
                                if (TextUtils.equals(cell.getLocal(), "DL-LINK")) {
                                    currentCell = cell;
                                    break;
                                }
                            }
                        }
                    }
                    // contains uses the cells' equals, so a cell shared by several rows is polled
                    // only once.
                    if (currentCell != null && !cells.contains(currentCell)) {
                        cells.add(currentCell);
                    }
                }
            }
        }
        return cells;
    }

    /**
     * Only frames with more than one segment are applied. Each segment's little-endian value is
     * matched to a cell's hex oid ("0A01" is 2561), and its payload is stored as a hex string.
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
                    // The null check comes first, so cells without an oid are skipped; an oid that
                    // is not hex still makes Integer.decode throw.
                    if (cell.getOid() != null && oid == Integer.decode("0x" + cell.getOid())) {
                        //set value for cell
                        cell.setValue(ByteUtil.bytesToHex(entry.getPayload()));
                    }
                }
            }
        }
        // Redraws every item so that convert() rereads the updated cells, even when no segment
        // matched.
        notifyDataSetChanged();
    }


    /**
     * Each cell takes the value under its exact oid key; cells with no match keep their current
     * value.
     */
    public void applyHttpData(Map<String, String> data) {
        if (data == null) return;
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : collectCells()) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                //filter the data
                if (TextUtils.equals(cell.getOid(), entry.getKey())) {
                    //set value for cell
                    cell.setValue(entry.getValue());
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setMaxPower(Integer maxPower) {
        // Null is stored as is and turns off the level text on the next bind.
        this.maxPower = maxPower;
    }

    /**
     * 注册轮询请求者。
     */
    public void setRequester(PollRequester requester) {
        this.requester = requester;
    }

    /**
     * 启动自动刷新。
     */
    public void startPolling() {
        // Queues the first round after 200 ms. If a round is already pending or in flight, the
        // guard in scheduleRefresh reduces this to clearing the pause.
        isPaused = false;
        scheduleRefresh(200L);
    }

    /**
     * 暂停自动刷新。
     */
    public void stopPolling() {
        // Does not touch the timer. A queued task stops at its pause check, and the callback of an
        // in-flight request queues nothing.
        isPaused = true;
    }
}
