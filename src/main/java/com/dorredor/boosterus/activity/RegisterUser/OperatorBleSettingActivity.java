/*
 * Lets the user pick an operator, its sub-bands and the sweep mode ("0062", "01" manual or "02"
 * auto) for a device, then writes them through the presenter and watches the replies. initParams
 * builds the binding and lists. initViews then reads the row configuration from the intent, finds
 * the operator, sub-band and sweep cells, and hands every row to the presenter. Edits from the
 * spinner, the sweep view and the band list gather in pendingValues, keyed by oid. doneClick
 * checks them and the confirm dialog writes them. After an auto write, a Handler reposts PollTask
 * every pollDelay until "0062" reads back "02" or retryCount runs out.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.presenter.OperatorBleSettingPresenter;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.activity.toolbox.DebugDeviceActivity;
import com.dorredor.boosterus.adapter.OperatorBandSelectAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.databinding.ActivityOperatorSettingBinding;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.ValueConverter;
import com.dorredor.boosterus.widget.RFCellsView;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import ui.toast.styled.StyledToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OperatorBleSettingActivity extends BaseActivity<OperatorBleSettingPresenter, DeviceModelBase> implements RFCellsView.OnValueChangeListener {
    /**
     * Read from the "extra_device_isonlint" extra, defaulting to true; when false, doneClick only
     * shows an error toast.
     */
    boolean deviceOnline = true;
    private String logTag="OperatorSettingActivity";
    private ActivityOperatorSettingBinding binding;
    /**
     * Replaced in initViews by the "operator" extra; onReadResponse searches every cell of these
     * rows for oids that match reply segments.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> rows;
    /**
     * Per-operator band groups; onValueChanged picks the group whose value equals the decoded
     * operator value.
     */
    private List<DeviceModelConfigBean.CRFBandsBean> crfBands;
    private List<String> operatorNames;
    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> operatorItems;
    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> subbandItems;
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean operatorCell;//Operator Selection
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean subbandCell;//Subband Selection
    /**
     * Found by the "Sweep Configuration" header; it is one of the three cells the confirm dialog
     * can write.
     */
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean sweepCell;

    /**
     * Rebuilt on each confirm from the pendingValues entries whose oid matches the operator,
     * sub-band or sweep cell; it is the list passed to writeCells.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> selectedCells;
    public String serialNumber;
    //Slave ID
    private int slaveId;
    private DeviceModelConfigBean.ProtocolBean protocol;

    /**
     * The same list object the band adapter was built with, so onValueChanged clears and refills
     * it in place before handing it back via setBandData.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> frequencyRows;
    private List<String> bandNames;
    private OperatorBandSelectAdapter bandAdapter;
    /**
     * Values waiting to be written, keyed by oid ("0060" operator, "0061" sub-band mask, "0062"
     * sweep mode); a later put for an oid replaces the earlier one.
     */
    private HashMap<String,String> pendingValues;
    /**
     * Created with no arguments in initParams, so it posts PollTask back onto that thread's
     * Looper.
     */
    private Handler handler;

    private PollTask pollTask;
    /**
     * True only from confirming an auto ("02") write until the activity finishes; while set,
     * replies keep polling instead of closing the screen.
     */
    public boolean saving;
    /**
     * Set just before the first presenter call in initViews, so the first read reply outside a
     * save only dismisses loading and clears it; a later reply outside a save finishes with
     * success.
     */
    private boolean loaded;
    /**
     * "AUTO", "MANUAL" or empty; doneClick refuses to continue while it is empty or null.
     */
    private String bandMode;
    /**
     * Set when a read reply delivers "0060"; the next operator change that finds bands then keeps
     * the device's sub-band mask and count instead of zeroing them, and clears the flag.
     */
    private boolean suppressReset;
    private boolean operatorOff;

    /**
     * Running sum of the selected sub-band hex values, e.g. "0001" plus "0004" gives 5; it is
     * stored back under the sub-band oid after conversion.
     */
    private Integer bandSum = 0;
    private int bandCount = 0;
    /**
     * Number of polls left during a save, counted down by each 0062 reply other than "02".
     */
    private int retryCount = 18;

    /**
     * Milliseconds between polls; with 18 retries a save is given up after roughly three minutes
     * of non-"02" replies.
     */
    private long pollDelay = 10_000;

    /**
     * Needs subbandCell and frequencyRows from initViews; the adapter's add and remove callbacks
     * keep bandSum and bandCount in step with the list.
     */
    private void setupBandList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        bandAdapter = new OperatorBandSelectAdapter(subbandCell, frequencyRows);
        binding.recyclerView.setAdapter(bandAdapter);

        bandAdapter.setCellsValueChangeListener(cellValueChangeListener);
        bandAdapter.setCellsValueReduceListener(cellRemoveListener);

    }



    /**
     * Only rows and band groups go into the intent, so a screen started this way gets the defaults
     * read in initViews: no protocol, slave id 0, online true, no serial number.
     */
    public static void launch(Context context,List<DeviceModelConfigBean.BandsBean.RowsBean> rows,List<DeviceModelConfigBean.CRFBandsBean> crfBands){
        Intent intent = new Intent(context,OperatorBleSettingActivity.class);
        intent.putExtra("operator", (Serializable) rows);
        intent.putExtra("cRfparams", (Serializable) crfBands);
        context.startActivity(intent);
    }


    /**
     * Uses binding, operatorNames and frequencyRows created in initParams, so initParams has to
     * run first.
     */
    @Override
    protected void initViews() {

           rows= (List<DeviceModelConfigBean.BandsBean.RowsBean>) getIntent().getSerializableExtra("operator");
           crfBands= (List<DeviceModelConfigBean.CRFBandsBean>) getIntent().getSerializableExtra("cRfparams");
           protocol= (DeviceModelConfigBean.ProtocolBean) getIntent().getSerializableExtra("CONFIG");
           deviceOnline=getIntent().getBooleanExtra("extra_device_isonlint",true);
           serialNumber=getIntent().getStringExtra("SERIAL_NUMBER");
           slaveId=getIntent().getIntExtra("extra_slave_id",0);
        //解析数据
        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : rows) {
            // For each sub-band item, every '1' in its binary form sets the position to the string
            // length minus the index; later bits overwrite earlier ones. For "0110" (length 4),
            // index 1 gives 3, then index 2 gives 2, so the rightmost '1' wins.
            if (rowsBean.getHeader().equals("Subband Selection")) {
                subbandItems = rowsBean.getCells().get(0).getValitem();
                subbandCell = rowsBean.getCells().get(0);
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem  valitem :subbandItems){
                    String value=valitem.getValue();
                    if(!android.text.TextUtils.isEmpty(value)){

                        String binaryValue=ByteUtil.hexToBinaryString(value);
                        Logger.debug(logTag, "VA=" + binaryValue);

                        for(int i=0;i<binaryValue.length();i++){
                            if(binaryValue.charAt(i)=='1'){
                                Logger.debug(logTag, "postion=" + String.valueOf(binaryValue.length()-i));

                                valitem.setPostion(binaryValue.length()-i);

                            }
                        }
                    }
                }

            }
            // The operator spinner is bound to this row's first cell; that cell is later written
            // as operatorCell.
            if (rowsBean.getHeader().equals("Operator Selection")) {
                operatorItems = rowsBean.getCells().get(0).getValitem();
                operatorCell = rowsBean.getCells().get(0);
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem  valitem :operatorItems){
                    operatorNames.add(valitem.getName());
                }

                binding.spinnerView.setCellsBean(rowsBean.getCells().get(0));

            }
            // The sweep view reports changes back to this activity's onValueChanged, the same
            // callback as the spinner.
            if (rowsBean.getHeader().equals("Sweep Configuration")){
                sweepCell=rowsBean.getCells().get(0);
                binding.rfCellsPrimary.setCellsBean(rowsBean.getCells().get(0));
                binding.rfCellsPrimary.setOnCellsValueChangeListener(this);
            }
        }
        setupBandList();
        // The oids gathered here are not used further; the presenter gets the whole rows list.
        List<String> cellsIds = new ArrayList<>();
        pendingValues = new HashMap<>();
        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : rows  ){

            cellsIds.add(rowsBean.getCells().get(0).getOid());
        }

        // Set before the call so the reply it produces is treated as the initial load rather than
        // a save.
        loaded = true;
        presenter.saveBandSettings(slaveId,protocol,rows);


    }

    @Override
    protected void initParams() {
        // The binding has to exist before initViews binds cells to spinnerView and rfCellsPrimary.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_operator_setting);
        binding.spinnerView.setOnCellsValueChangeListener(this);
        // Placeholder until initViews overwrites it with the intent's rows.
        rows =  new ArrayList<>();
        selectedCells= new ArrayList<>();
        operatorNames= new ArrayList<>();
        operatorItems = new ArrayList<>();
        frequencyRows= new ArrayList<>();
        handler = new Handler();

    }


    /**
     * Entry point for the done button. Resetting retryCount and dropping any queued poll gives
     * each attempt a full set of 18 polls.
     */
    public void doneClick(View view){
       if(deviceOnline){
           retryCount = 18;
           handler.removeCallbacks(pollTask);
           if (TextUtils.isEmpty(bandMode)){
               StyledToast.makeText(OperatorBleSettingActivity.this,"Please selection band mode!",Toast.LENGTH_SHORT,true).show();
           }else {
                // Auto mode needs no band checks; both user types get the same confirmation.
                if (bandMode.equals("AUTO")){
                     if (UserSessionHelper.isEnterpriseUser(this)){
                         showConfirmDialog(R.string.confirm_settings);
                     }else {
                         showConfirmDialog(R.string.confirm_settings);
                     }

                }else {
                    if (UserSessionHelper.isEnterpriseUser(this)){
                        // Enterprise users in manual mode may pick one or two bands. None is
                        // accepted only when the pending operator value is "00000000", meaning no
                        // operator is to be written with bands.
                        if (bandCount>2){
                            StyledToast.makeText(OperatorBleSettingActivity.this,R.string.two_bands_at_most,Toast.LENGTH_SHORT,true).show();
                        }else if(bandCount == 0){
                            boolean operatorZero = false;
                            for (Map.Entry<String, String> entry : pendingValues.entrySet()) {
                                if (entry.getKey().equals("0060") && entry.getValue().equals("00000000")){
                                    operatorZero = true;
                                }
                            }
                            if (operatorZero){
                                showConfirmDialog(R.string.confirm_settings);
                            }else {
                                StyledToast.makeText(OperatorBleSettingActivity.this,R.string.select_one_band,Toast.LENGTH_SHORT,true).show();
                            }

                        }else {
                            showConfirmDialog(R.string.confirm_settings);
                        }
                    }else {
                        showConfirmDialog(R.string.confirm_settings);
                    }
                }
           }

       }else {
           StyledToast.makeText(OperatorBleSettingActivity.this, R.string.response_4010, Toast.LENGTH_SHORT, true).show();
       }


    }



    /**
     * Removing the queued PollTask stops the polling chain, since each poll is scheduled only from
     * a reply.
     */
    public void cancelPolling(String message) {//取消轮询调用
          handler.removeCallbacks(pollTask);
    }

    /**
     * Fewer than two segments is treated as no data. Each segment's value is converted to an int
     * and compared with every cell's oid parsed as hex; oid "0062" parses to 98, so a segment
     * whose value converts to 98 updates the sweep cell.
     */
    public void onReadResponse(ProtocolFrame frame) {
        // read 解码后的数据进入此函数
        List<ProtocolFrame.FrameSegment> onlineSegList = frame.getSegments();

        if (null== onlineSegList|| onlineSegList.isEmpty()|| onlineSegList.size()<=1) {
            return;
        }
        //更新在线表格
        for (ProtocolFrame.FrameSegment segment : onlineSegList) {

            for (DeviceModelConfigBean.BandsBean.RowsBean onlineBean : rows) {
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : onlineBean.getCells()) {
                    int value=ByteUtil.bytesToIntLittleEndian(segment.getValue());
                    if (cellsBean.getOid()!=null&&value==Integer.parseInt(cellsBean.getOid(),16)) {
                        // The cell value is updated before the empty check, so an empty payload
                        // still clears it but skips the handling below.
                        cellsBean.setValue(ByteUtil.bytesToHex(segment.getPayload()));
                        String payloadHex = ByteUtil.bytesToHex(segment.getPayload());
                        if (TextUtils.isEmpty(payloadHex)) {
                            continue;
                        }
                        Logger.warn("bleDataBack","name:"+onlineBean.getHeader()+"  id:"+cellsBean.getOid()+"   value:"+payloadHex);
                        if (cellsBean.getOid().equals("0060")) {

                            binding.spinnerView.setCellsBean(cellsBean);
                            // Marks the next operator change as coming from the device, so
                            // onValueChanged keeps the read sub-band mask instead of resetting it.
                            suppressReset = true;
                        }else if (cellsBean.getOid().equals("0062")){

                            binding.rfCellsPrimary.setCellsBean(cellsBean);
                            // During a save, "02" means the auto mode took effect: stop polling
                            // and finish with RESULT_OK. Outside a save it only records the
                            // current mode.
                            if (cellsBean.getValue().equals("02")) {
                                //Auto
                                if (saving) {
                                    this.dismissLoading();
                                    StyledToast.success(this, R.string.save_succefully, Toast.LENGTH_SHORT, true).show();
                                    handler.removeCallbacks(pollTask);
                                    setResult(RESULT_OK);
                                    this.finish();
                                }else {
                                    bandMode = "AUTO";
                                }
                            }
                            else if (cellsBean.getValue().equals("01")) {
                                //Manual
                                if (saving) {
                                    // Each non-"02" reply during a save spends one retry; when
                                    // retryCount reaches 0, scheduleNextPoll shows the failure and
                                    // finishes.
                                    retryCount--;
                                    scheduleNextPoll(pollDelay);
                                } else {
                                    this.dismissLoading();
                                }

                            }else {
                                if(saving) {
                                    retryCount--;
                                    scheduleNextPoll(pollDelay);
                                }
                            }

                        }else if (cellsBean.getOid().equals("0061")){
                            subbandCell = cellsBean;
                            // The mask from the device becomes the new bandSum, e.g. "0005" gives
                            // 5, so later add and remove callbacks adjust from the device's value.
                            bandSum = Integer.parseInt(cellsBean.getValue(),16);
                           pendingValues.put(cellsBean.getOid(), cellsBean.convertShowString2HexValue(bandSum.toString()));
                           bandAdapter.notifyDataSetChanged();
                           if(!saving) {
                               // This adds to bandCount on every read outside a save. The count
                               // comes from DeviceDetailActivity's selected sub-band set, or from
                               // DebugDeviceActivity's list when the first is empty.
                               bandCount = bandCount + (DeviceDetailActivity.optionsSet.size() == 0?DebugDeviceActivity.selectedBandNames.size():DeviceDetailActivity.optionsSet.size());
                           }
                        }
                    }
                }
            }
        }

        // Runs after all segments are applied. Outside a save, the first reply (loaded true) only
        // ends loading; any later read reply closes the screen as a success.
        if (!saving&& loaded == false) {
            loaded = false;
            dismissLoading();
            StyledToast.success(OperatorBleSettingActivity.this,R.string.save_succefully,Toast.LENGTH_SHORT,true).show();
            setResult(RESULT_OK);
            this.finish();
        }else if (!saving&& loaded == true){
            this.dismissLoading();
            loaded=false;
        }




    }
    // binding.spinnerView 与 binding.rfCellsPrimary 的值变化回调
    @Override
    public void onValueChanged(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean) {

       // Receives changes from the operator spinner and the sweep view. The raw hex value is
       // queued first; the decoded value picks the mode or the operator's band group.
       if (cellsBean!=null){
           pendingValues.put(cellsBean.getOid(), cellsBean.getValue());
           String value =cellsBean.getValue();
           String newValue= ValueConverter.decodeValue(value,cellsBean.getSyntax());
           if (cellsBean.getOid().equals("0062")){
               // Manual mode shows the band list only to enterprise users with an operator chosen;
               // other users never see it.
               if (!TextUtils.isEmpty(value) && value.equals("01")){

                   if (UserSessionHelper.isEnterpriseUser(this)&&!operatorOff){
                       binding.bandSettingsText.setVisibility(View.VISIBLE);
                       binding.recyclerView.setVisibility(View.VISIBLE);
                   }else {
                       binding.bandSettingsText.setVisibility(View.GONE);
                       binding.recyclerView.setVisibility(View.GONE);
                   }
                   bandMode = "MANUAL";
               }else if(!TextUtils.isEmpty(value) && value.equals("02")){
                   bandMode = "AUTO";
                   binding.bandSettingsText.setVisibility(View.GONE);
                   binding.recyclerView.setVisibility(View.GONE);
               }else if (cellsBean.getOid().equals("0062")){
                   bandMode = "";
               }
           }else if (cellsBean.getOid().equals("0060")){
               // A decoded operator value of "0" turns the operator off: the band list is hidden
               // and the sub-band mask is queued as "00".
               if (newValue.equals("0")){
                   operatorOff = true;
                   binding.bandSettingsText.setVisibility(View.GONE);
                   binding.recyclerView.setVisibility(View.GONE);
                   Iterator<Map.Entry<String, String>> iterator = pendingValues.entrySet().iterator();
                   while (iterator.hasNext()) {
                       Map.Entry<String, String> entry = iterator.next();
                       if (entry.getKey().equals("0061")) {
                           iterator.remove();
                       }
                   }
                   pendingValues.put("0061","00");
               }else {
                   operatorOff = false;
                   if ("MANUAL".equals(bandMode)) {
                       if (UserSessionHelper.isEnterpriseUser(this)){
                           binding.bandSettingsText.setVisibility(View.VISIBLE);
                           binding.recyclerView.setVisibility(View.VISIBLE);
                       }else {
                           binding.bandSettingsText.setVisibility(View.GONE);
                           binding.recyclerView.setVisibility(View.GONE);
                       }

                   }
               }
               // Refills the shared frequencyRows with each "Frequency" row of the matching
               // operator's bands, and keeps only the sub-band items whose name equals a band
               // title.
               frequencyRows.clear();
               List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> valitems = new ArrayList<>();
               Logger.debug(logTag, "va=" + newValue);
                  for(DeviceModelConfigBean.CRFBandsBean crfBandsBean:crfBands){
                   if(newValue.equals(crfBandsBean.getValue())){

                       for (DeviceModelConfigBean.BandsBean band : crfBandsBean.getBands()) {
                           for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : band.getRows()) {
                               if (rowsBean.getHeader().equals("Frequency")) {
                                   frequencyRows.add(rowsBean);
                               }
                           }
                           for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem valitem : subbandItems) {
                               if(band.getTitle().equals(valitem.getName())){
                                   valitems.add(valitem);
                               }

                           }
                       }



                   }
               }

               // Nothing changes when the operator has no matching sub-band items, so the previous
               // band list stays.
               if (valitems.size()>0){
                   // A user-made operator change clears the band selection: sum and count go to
                   // zero, the new operator value is queued, and the sub-band cell is set to
                   // "0000".
                   if (!suppressReset) {
                       bandSum = 0;
                       bandCount = 0;
                       Iterator<Map.Entry<String, String>> iterator = pendingValues.entrySet().iterator();
                       while (iterator.hasNext()) {
                           Map.Entry<String, String> entry = iterator.next();
                           if (entry.getKey().equals("0060")) {
                               iterator.remove();
                           }
                       }
                       pendingValues.put(cellsBean.getOid(), cellsBean.getValue());
                       subbandCell.setValue("0000");
                   }else {
                       suppressReset = false;
                   }

                   subbandCell.setValitem(valitems);
                   bandAdapter.setBandData(subbandCell,frequencyRows);

               }

           }
       }
    }

    /**
     * A reply to writeCells. For an auto write, the first poll is queued after pollDelay; any
     * other write finishes straight away with RESULT_OK.
     */
    public void onSaveResponse(ProtocolFrame frame) {
        // write 解码后的数据进入此函数
        List<ProtocolFrame.FrameSegment> onlineSegList = frame.getSegments();

        if (null== onlineSegList|| onlineSegList.isEmpty()) {
            return;
        }
            if(saving){
                scheduleNextPoll(pollDelay);
            }else {
                this.dismissLoading();
                StyledToast.success(this, R.string.save_succefully, Toast.LENGTH_SHORT, true).show();
                setResult(RESULT_OK);
                this.finish();
            }
    }

    /**
     * Posts PollTask while retries remain. Otherwise it gives up with a five-second error toast
     * and closes the screen without setting a result.
     */
    public void scheduleNextPoll(long delayMillis) {//轮询
        Logger.debug(logTag,"count="+retryCount);
        if (retryCount > 0){
            handler.postDelayed(pollTask, delayMillis);
        }else {
            this.dismissLoading();
            StyledToast.error(this, R.string.save_failed, 5000, true).show();
            finish();
        }

    }
    /**
     * Each run repeats the same presenter call as initViews; the replies feed onReadResponse,
     * which decides whether to schedule the next run.
     */
    class PollTask implements Runnable {//查询及轮询

        @Override
        public void run() {
            presenter.saveBandSettings(slaveId,protocol,rows);//轮询
        }
    }


   /**
    * saving is cleared first, so a dialog dismissed with cancel leaves replies in non-save
    * handling. The positive button is labelled cancel and does nothing; the negative one, labelled
    * confirm, writes.
    */
   private void showConfirmDialog(int messageID){
        saving=false;
       DialogBuilder.create(this)
               .setTitle(getString(messageID))
               .setPositiveButton(R.string.cancel)
               .setNegativeButton(R.string.confirm)
               .setClickListener(new DialogClickListener() {
                   @Override
                   public void onPositiveClick(View v) {

                   }

                   @Override
                   public void onNegativeClick(View v) {
                       // The operator, sub-band and sweep cells must all have been found in
                       // initViews, since each is checked by oid below.
                       List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = new ArrayList<>();
                       cells.add(operatorCell);
                       cells.add(subbandCell);
                       cells.add(sweepCell);

                       // Non-enterprise users always write auto mode, replacing any pending sweep
                       // value with "02".
                       if(!UserSessionHelper.isEnterpriseUser(OperatorBleSettingActivity.this)){
                           Iterator<Map.Entry<String, String>> iterator = pendingValues.entrySet().iterator();
                           while (iterator.hasNext()) {
                               Map.Entry<String, String> entry = iterator.next();
                               if (entry.getKey().equals("0062")) {
                                   iterator.remove();
                               }
                           }
                           pendingValues.put("0062","02");
                       }

                           selectedCells.clear();
                           // Only cells with a pending value are written. Their order follows the
                           // HashMap's iteration, which is unspecified.
                           for (Map.Entry<String, String> entry : pendingValues.entrySet()) {
                               for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : cells) {
                                   if (entry.getKey().equals(cellsBean.getOid())) {
                                       cellsBean.setValue(entry.getValue());
                                       selectedCells.add(cellsBean);
                                   }
                               }
                           }


                       // 切换为 AUTO 时需要保存后轮询确认
                       boolean autoSaving = false;
                       for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean: selectedCells){

                           // An auto write leaves out the sub-band cell and starts a save that
                           // polls for confirmation. The break right after the removal stops the
                           // for-each before its iterator can throw
                           // ConcurrentModificationException.
                           if (cellsBean.getOid().equals("0062") && cellsBean.getValue().equals("02")){
                               pollTask = new PollTask();
                               saving = true;
                               selectedCells.remove(subbandCell);
                               showLoadingDialog(getString(R.string.save_chage_operator),true,null);
                               autoSaving = true;
                               break;
                           }
                       }
                       if (!autoSaving) {
                           showLoading();
                       }

                       presenter.writeCells(slaveId,protocol,selectedCells);
                   }
               }).show();
    }
    /**
     * Called when a band is deselected. Its hex value is subtracted from the mask, e.g. 5 minus
     * "0004" gives 1, and the count drops by one.
     */
    private RFCellsView.OnValueReduceListener cellRemoveListener = new RFCellsView.OnValueReduceListener() {
        @Override
        public void onValueReduced(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean) {
            bandSum = (bandSum - Integer.parseInt(cellsBean.getValue(),16));
            pendingValues.put(cellsBean.getOid(), cellsBean.convertShowString2HexValue(bandSum.toString()));
            bandCount--;
        }
    };
    /**
     * Called when a band is selected. A third band is still added to bandSum and bandCount, but
     * returns before the new sum is queued, so pendingValues keeps the two-band mask. While
     * suppressReset is set, the current sum is queued unchanged.
     */
    private RFCellsView.OnValueChangeListener cellValueChangeListener = new RFCellsView.OnValueChangeListener() {
        @Override
        public void onValueChanged(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean) {
            if (!suppressReset) {
                bandSum = bandSum + (Integer.parseInt(cellsBean.getValue(), 16));
                bandCount++;
                if (bandCount>2) {
                    StyledToast.makeText(OperatorBleSettingActivity.this,R.string.two_bands_at_most,Toast.LENGTH_SHORT,true).show();
                    return;
                }
            }
            pendingValues.put(cellsBean.getOid(), cellsBean.convertShowString2HexValue(bandSum.toString()));



        }
    };

    /**
     * Drops any queued PollTask so the presenter is not called after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(pollTask);
        bandMode = "";
        super.onDestroy();
    }
}
