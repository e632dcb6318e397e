/*
 * Runs a full-screen back-camera preview while listening for cellular signal strength. On the
 * shutter it takes one photo, saves it as a JPEG and returns the activity result: the photo's path
 * and size, the latest signal reading and the network type. The camera is opened in onResume and
 * released in onPause or when the surface goes away. The preview is started from onResume and
 * again from the surface callbacks. The signal listener registered in initViews feeds signalRsrp
 * until onDestroy unregisters it.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.util.Logger;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityMeasureSignalCameraBinding;
import com.dorredor.boosterus.util.BitmapUtil;
import com.dorredor.boosterus.util.CameraUtils;
import com.dorredor.boosterus.util.SignalInfoHelper;

import java.util.List;

public class MeasureSignalCameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final String TAG = MeasureSignalCameraActivity.class.getSimpleName();
    private ActivityMeasureSignalCameraBinding binding;
    private TelephonyManager telephonyManager;
    /**
     * True only from a successful startPreview until the shutter is pressed; the shutter handler
     * ignores taps while false.
     */
    private boolean previewing = false;

    //相机
    private  Camera camera;
    /**
     * openCamera replaces this with the index of the first back-facing camera, which is then used
     * for display orientation and photo rotation.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private SurfaceHolder surfaceHolder;
    /**
     * Screen width in pixels; both the preview and the saved photo are this wide.
     */
    private int previewWidth;
    private int screenHeight;
    /**
     * Height that matches previewWidth at the picture size's aspect ratio, set in configureCamera.
     */
    private int pictureHeight;
    private String imageName;

    /**
     * Latest reading as text; stays null if no reading arrived before the photo.
     */
    private String signalRsrp;
    private int netType;
    private CameraSignalListener signalListener;

    @Override
    protected void initViews() {
        surfaceHolder = binding.cameraView.getHolder();
        surfaceHolder.addCallback(this);
        DisplayMetrics metrics = SysApplication.applicationContext.getResources().getDisplayMetrics();
        previewWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The network type is read once when the screen opens, not at capture time.
        netType = SignalInfoHelper.getInstance(this).getActiveNetworkType();
        telephonyManager = (TelephonyManager) SysApplication.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        signalListener = new CameraSignalListener();
        // Signal updates start here and continue until onDestroy.
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        binding.setActivity(MeasureSignalCameraActivity.this);
    }

    @Override
    protected void initParams() {
        // Window features must be requested before setContentView, so this step comes before the
        // binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_measure_signal_camera);
    }

    /* 对相机的基本操作 */
    /** 查找所有摄像头中的后置摄像头并打开指向它 */
    private Camera openCamera() {
        // Returns null when no back-facing camera exists or opening throws; only the throwing case
        // shows a toast.
        Camera camera = null;
        try {
            int cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int cameraId = 0; cameraId < cameraCount; cameraId++) {
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    this.cameraId = cameraId;
                    // Only the first back-facing camera is opened.
                    camera = Camera.open(cameraId);
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtil.showShortResource(this, R.string.open_camera_fail);
        }
        return camera;
    }

    /** 配置摄像头 */
    private void configureCamera(final Camera camera) {
        Camera.Parameters params = camera.getParameters();
        // 设定聚焦模式,连续聚焦
        List<String> focusModes = params.getSupportedFocusModes();
        // Continuous picture focus is set only where the camera supports it; otherwise the default
        // focus mode stays.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // 设置预览照片的大小
        Camera.Size cs = CameraUtils.getInstance().chooseClosestSize(params.getSupportedPreviewSizes(), 1000);
        params.setPreviewSize(cs.width, cs.height);
        // cs now holds the picture size, which sets both pictureHeight and the preview view's size
        // below.
        cs = CameraUtils.getInstance().chooseClosestSize(params.getSupportedPictureSizes(), 1000);
        params.setPictureSize(cs.width, cs.height);
        camera.setParameters(params);
        // Width over height turns a landscape size into a portrait height. For example, a 1080 px
        // screen and a 1600x1200 picture give 1080*1600/1200 = 1440. The integer arithmetic
        // multiplies before dividing.
        pictureHeight = previewWidth * cs.width / cs.height;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(previewWidth,previewWidth * cs.width / cs.height);
        binding.cameraView.setLayoutParams(layoutParams);
    }

    /** 开启预览 */
    private void startPreview(Camera camera, SurfaceHolder holder) {
        try {
            // Any exception, including a failed configuration, is printed and leaves previewing
            // false, so the shutter stays inactive.
            configureCamera(camera);
            camera.setPreviewDisplay(holder);
            CameraUtils.getInstance().setCameraDisplayOrientation(this,
                    cameraId, camera);
            camera.startPreview();
            previewing = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** 获取拍照的照片 将它保存进文件中 */
    private void onPictureTaken(byte[] tmpdata, Camera camera) {
        previewing = false;
        // The photo is decoded, rotated for the camera's orientation, then scaled to previewWidth
        // x pictureHeight before saving.
        Bitmap cameraBitmap = BitmapFactory.decodeByteArray(tmpdata, 0, tmpdata.length);
        Bitmap realBitmap = CameraUtils.getInstance().getOrientedBitmap(cameraId,
                cameraBitmap);
        cameraBitmap = Bitmap.createScaledBitmap(realBitmap,
                previewWidth,
                pictureHeight,
                true);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The file name is the current time in milliseconds.
            imageName = System.currentTimeMillis() + ".jpg";
            BitmapUtil.saveBitmapToPath(cameraBitmap, Constants.IMAGES_DIR, imageName);
        } else {
            ToastUtil.showLongResource(SysApplication.applicationContext, R.string.external_storage_err);
        }
        // The result is set and the screen closed whether or not the file was written.
        setResultData();
        finish();
    }

    /** 拍摄图像 */
    private void takePhoto() {
        if (camera == null) {
            return;
        }
        // Only the JPEG callback is passed; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (tmpdata, camera) -> onPictureTaken(tmpdata,camera));
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulling the field lets onResume open the camera again.
            camera = null;
        }
    }

    /* 界面控件事件处理 */

    public void onTvCameraCloseClicked(View view) {
        finish();
    }

    public void onBtnTakePicClicked(View view) {
        if (previewing)
            takePhoto();
        // Cleared even when no photo was taken, so repeated taps before the picture arrives do
        // nothing.
        previewing = false;
    }

    /* 其他方法 */

    private void setResultData() {
        Intent data = new Intent();
        // The location fragment stores the image_path, rsrp and net_type extras; pic_width and
        // pic_height give the saved bitmap's size.
        data.putExtra("image_path", Constants.IMAGES_DIR + "/" + imageName);
        data.putExtra("pic_width", previewWidth);
        data.putExtra("pic_height", pictureHeight);
        data.putExtra("rsrp",signalRsrp);
        data.putExtra("net_type",netType);
        setResult(RESULT_OK, data);
    }

    /* SurfaceHolder的回调实现 */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        if (camera == null) {
            return;
        }
        // Stopping first lets startPreview reconfigure and restart the preview for the new surface
        // size.
        camera.stopPreview();
        startPreview(camera, holder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts the preview once the surface exists, covering the case where onResume opened the
        // camera earlier.
        startPreview(camera, holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Because the camera is released here, onResume must reopen it before the next preview.
        releaseCamera();
    }


    @Override
    protected void onDestroy() {
        // Stops signal updates; this is skipped if initViews never registered the listener.
        if (telephonyManager!=null && signalListener!=null)
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera while the screen is hidden; onResume reopens it.
        releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens a camera only when none is held; the preview starts here if a holder exists, and
        // otherwise on surfaceCreated.
        if (camera == null) {
            camera = openCamera();
            if (camera != null && surfaceHolder != null){
                startPreview(camera, surfaceHolder);
            }
        }
    }

    private class CameraSignalListener extends PhoneStateListener {

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            Logger.error("signal","onSignalStrengthsChanged: " + signalStrength.toString() );
            try {
                Integer dbm = SignalInfoHelper.getInstance(MeasureSignalCameraActivity.this).getSignalStrengthDbm(signalStrength);
                if (dbm!=null) {
                    // Unlike the fragment's listener, this one shows and stores readings without
                    // clamping positive values.
                    signalRsrp=dbm+"";
                    binding.setSignalValue(dbm);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
