/*
 * Shows the live cellular signal strength on a background coloured by band, plus a list of photos
 * saved with the signal reading at the spot where each was taken. A telephony listener, created
 * once location permission is granted, feeds the strength display while the fragment is visible
 * and is unregistered when it becomes invisible. The capture action asks for camera, storage and
 * location permissions, then opens the camera screen; its result is stored in the database and
 * appended to the list. onStart reloads all stored records and rebuilds the adapter that onResume
 * and onActivityResult use.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.database.DatabaseManager;
import app.util.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseFragment;
import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.adapter.SingleMeasureAdapter;
import com.dorredor.boosterus.bean.LocationSignalInfo;
import com.dorredor.boosterus.databinding.FragmentLocationOptimizationBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.SignalInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class LocationOptimizationFragment extends BaseFragment {

    private SignalStrengthListener signalListener;
    private FragmentLocationOptimizationBinding binding;
    private TelephonyManager telephonyManager;
    private Context context;

    private ArrayList<LocationSignalInfo> signalInfos = new ArrayList<>();
    private SingleMeasureAdapter measureAdapter;
    private int signalLevel;
    private static String TAG = LocationOptimizationActivity.class.getSimpleName();

    /**
     * Opens the hosting activity rather than this fragment on its own.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LocationOptimizationActivity.class));
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is returned as the content view.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_location_optimization,null,false);
        context = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.setLocationFragment(this);



    }


    @Override
    public void onInvisible() {
        super.onInvisible();
        // Both stay null until permission is granted and startListening runs, so nothing is
        // unregistered before then.
        if (telephonyManager!=null && signalListener!=null)
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        ((PermissionActivity)getActivity()).checkAndRequestPermissions(() -> {
            startListening();
        }, R.string.ask_again, "android.permission.ACCESS_COARSE_LOCATION");
    }

    private void startListening(){
        // Manager and listener are created together on the first call, and later calls register
        // the same listener again. "phone" is the value of Context.TELEPHONY_SERVICE.
        if (telephonyManager==null) {
            telephonyManager = (TelephonyManager) SysApplication.applicationContext.getSystemService("phone");
            signalListener = new SignalStrengthListener();
        }
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    private class SignalStrengthListener extends PhoneStateListener {
        public SignalStrengthListener() {
            super();
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            Logger.error("signal","onSignalStrengthsChanged: " + signalStrength.toString() );
            try {
                // A null reading leaves the display and background unchanged; any exception is
                // printed and that update is skipped.
                Integer dbm = SignalInfoHelper.getInstance(getContext()).getSignalStrengthDbm(signalStrength);
                if (dbm!=null) {
                    // Positive readings are shown as 0, while the background still uses the raw
                    // value; for example, 5 shows 0 on the purple band.
                    binding.setSignalStrength(dbm>0?0:dbm);
                    updateSignalBackground(dbm);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one openCamera uses; a cancelled capture leaves both storage and
        // list unchanged.
        if(requestCode==0 && resultCode== Activity.RESULT_OK) {
            LocationSignalInfo signalInfo = new LocationSignalInfo();
            signalInfo.setImagePath(data.getStringExtra("image_path"));
            signalInfo.setRsrp(data.getStringExtra("rsrp"));
            // A missing net type reads as 0.
            signalInfo.setNetType(data.getIntExtra("net_type",0));
            // Stored first so the record is still there when the next onStart reloads the list.
            DatabaseManager.getDatabase(getContext()).save(signalInfo);
            // onStart has already reloaded the list by now, so the new photo joins it here.
            measureAdapter.addData(signalInfo);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        ((PermissionActivity)getActivity()).checkAndRequestPermissions(() -> {
            openCamera();
        }, R.string.ask_again, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    private void openCamera() {
        startActivityForResult(new Intent(getContext(),MeasureSignalCameraActivity.class),0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // measureAdapter is built in onStart, which runs before onResume, so it exists here.
        measureAdapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the list with every stored record each time the fragment starts, then builds a
        // fresh adapter over it.
        signalInfos = DatabaseManager.getDatabase(getContext()).query(LocationSignalInfo.class);
        Logger.error("LocationSignalInfo_list",signalInfos+"");
        initList();
    }

    private void initList() {
        measureAdapter = new SingleMeasureAdapter(signalInfos);
        measureAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPhotoClicked(adapter,view,position);
        });
        binding.locationList.setLayoutManager(new LinearLayoutManager(context));
        binding.locationList.setAdapter(measureAdapter);
    }

    private void onPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
        // Paths are gathered in signalInfos order, so position selects the tapped photo in the
        // browser.
        List<String> photos = new ArrayList<>();
        for (LocationSignalInfo info:signalInfos) {
            photos.add(info.getImagePath());
        }
        BrowsePicListActivity.start(getContext(), position, photos);
    }

    public void onRemindClicked() {
        showSignalReminder();
    }

    private void showSignalReminder(){
        AppUtils.showHintDialog(getActivity(),R.string.signal_remmind);
    }

    private void updateSignalBackground(int rsrp){
        Drawable drawable;
        // The bands are: above -70 and below 0 green; -80 to -70 blue; below -80 down to -100
        // yellow; below -100 down to -110 dark red; 0 or above, or below -110, purple. For
        // example, -85 is yellow and -110 is dark red.
        if (rsrp>-70 && rsrp<0){
            drawable = context.getResources().getDrawable(R.drawable.text_green);
        }else if (rsrp<=-70 && rsrp >= -80){
            drawable = context.getResources().getDrawable(R.drawable.text_blue);
        }else if (rsrp < -80 && rsrp >=-100){
            drawable = context.getResources().getDrawable(R.drawable.text_yellow);
        }else if (rsrp < -100 && rsrp >= -110){
            drawable = context.getResources().getDrawable(R.drawable.text_dark_red);
        }else{
            drawable = context.getResources().getDrawable(R.drawable.text_purple);
        }
        binding.statusText.setBackground(drawable);
    }

}
