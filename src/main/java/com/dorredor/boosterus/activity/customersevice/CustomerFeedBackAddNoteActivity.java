/*
 * Lets a user add a follow-up note to a device order: they pick a ticket status in a spinner, type
 * a note and, for spinner position 3 only, attach up to four pictures. initParams creates the
 * binding, and initViews reads the order id and starting status from the Intent and sets up the
 * picture grid and spinner. On confirm, onConfirmClick either submits the note at once or starts a
 * background thread that compresses and uploads the pictures. The server paths that come back are
 * joined by submitPicPaths and sent with the note. A successful submit posts event 2305 and closes
 * the screen.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.network.HttpHelper;
import app.network.UploadItem;
import app.util.ImageFileUtil;
import app.util.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.PermissionActivity;
import com.dravira.im.EventMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.ImageAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityCustomerFeedBackAddNoteBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.ImageEngineFactory;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerFeedBackAddNoteActivity extends PermissionActivity {

    private static final String TAG = CustomerFeedBackAddNoteActivity.class.getSimpleName();
    private ActivityCustomerFeedBackAddNoteBinding binding;

    /**
     * Local paths of the picked pictures, handed to imageAdapter as its data; each change is
     * followed by a notify call, and its size sets how many more the picker may return.
     */
    private List<String> images;
    /**
     * Comma-joined server paths from an upload; empty until submitPicPaths fills it, and sent as
     * it is when onConfirmClick submits without uploading.
     */
    private String picPaths = "";
    private ArrayAdapter<String> statusAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Sent as the status argument of every follow-up submit; nothing in this class assigns it
     * again.
     */
    private Integer status = 3;
    /**
     * Spinner position, seeded from the Intent's status extra and sent next to status; position 3
     * turns on picture attachment and the upload path.
     */
    private Integer statusSelected = 0;
    private String deviceOrderId;
    /**
     * remark and userId are read in onConfirmClick and kept in fields because the upload path
     * submits later, from submitPicPaths.
     */
    private String remark;
    private String userId;

    /**
     * Created in the constructor so it already exists when initParams binds it to the layout.
     */
    private CommonDataModel dataModel;


    public CustomerFeedBackAddNoteActivity() {
        dataModel = new CommonDataModel();
    }


    /**
     * The extra keys must match the ones initViews reads; status becomes the initial spinner
     * position and feedback category.
     */
    public static void start(Context context, String deviceOrderId, Integer status) {
        Intent starter = new Intent(context, CustomerFeedBackAddNoteActivity.class);
        starter.putExtra("deviceOrderId", deviceOrderId);
        starter.putExtra("status", status);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {

        // binding is used from here on, so initParams must have run before initViews.
        deviceOrderId = getIntent().getStringExtra("deviceOrderId");
        statusSelected = getIntent().getIntExtra("status", 0);
        binding.setFeedbackCategory(statusSelected);

        images = new ArrayList<>();
        imageAdapter = new ImageAdapter(R.layout.adapter_image, images);
        // Any child click in a picture cell removes the picture at that position.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            removeImage(adapter, view, position);

        });

        // The add button is a footer after the pictures; each tap asks the picker only for the
        // room left, e.g. 1 picture attached gives 4 - 1 = 3 pictures and no videos.
        ImageView iv_add = new ImageView(this);
        iv_add.setMaxWidth(98);
        iv_add.setMaxHeight(98);
        iv_add.setImageResource(R.drawable.icon_add_pic);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // at most four pictures in total
                openPicker(PictureMimeType.ofImage(), 4 - images.size(), 0);
            }
        });
        imageAdapter.addFooterView(iv_add);
        binding.attachmentList.setAdapter(imageAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.attachmentList.setLayoutManager(layoutManager);


        // Entries come from R.array.ticket_status, so a spinner position is the index later sent
        // as statusSelected.
        List<String> ticketType = Arrays.asList(getResources().getStringArray(R.array.ticket_status));
        statusAdapter = new ArrayAdapter<>(this, R.layout.item_device_source_select, ticketType);
        binding.typeSpinner.setAdapter(statusAdapter);
        // The Intent's status picks the starting entry; whether pictures are visible follows
        // whatever position onItemSelected last received.
        binding.typeSpinner.setSelection(statusSelected);
        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the field and the binding's category in step; onConfirmClick reads
                // statusSelected to choose between uploading and a direct submit.
                statusSelected = position;
                binding.setFeedbackCategory(statusSelected);
                // pictures can only be attached for status 3
                if(position==3){
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.attachmentList.setVisibility(View.VISIBLE);
                }else {
                    binding.statusText.setVisibility(View.GONE);
                    binding.attachmentList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void initParams() {

        // Creates binding and binds dataModel; initViews relies on both being set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_feed_back_add_note);
        binding.setDataModel(dataModel);

    }

    /**
     * Notifies the adapter passed in after removing the entry; the binding's feedback type gets
     * the adapter's data count, e.g. 3 pictures minus one gives 2.
     */
    private void removeImage(BaseQuickAdapter adapter, View view, int position) {
        images.remove(position);
        binding.setFeedbackType(imageAdapter.getData().size());

        adapter.notifyDataSetChanged();

    }

    /**
     * Runs on the thread started in uploadAndSubmit, so compression stays off the main thread;
     * each path becomes a part named files, with the type sent as a separate text body.
     */
    private void uploadImages(List list, String type) {
        List<String> paths = new ArrayList<>();
        for (Object img : list) {
            String path = (String) img;
            // videos are uploaded as they are, pictures are compressed first
            if (path.contains(".mp4")) {
                paths.add(path);
            } else {
                String compressfile =ImageFileUtil.compressToCache(this, path, 1024);
                paths.add(compressfile);
            }
        }
        List<UploadItem> items = new ArrayList<>();
        for (String path : paths) {
            UploadItem item = new UploadItem();
            item.setFile(new File(String.valueOf(Uri.parse(path))));
            item.setName("files");
            items.add(item);
        }
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).upLoadsAppImagesAndVideo(
                HttpHelper.createTextBody(type),
                HttpHelper.createImageParts(items)
        ), new ApiObserver<HttpResponse<List<String>>>(this) {
            // Left empty because uploadAndSubmit already showed the loading indicator.
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int code, String msg) {
                // Nothing is submitted on failure; the indicator is dismissed and the screen stays
                // open with its pictures.
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<String>> data) {
                // The returned server paths go straight into the follow-up submit; the loading
                // indicator stays up until that second request ends.
                submitPicPaths(data.getData());
            }
        });
    }

    /**
     * Sends one follow-up record, where picPaths may be empty; loading is shown for the request,
     * and on success the screen finishes after telling the follow-up list to refresh.
     */
    public void submitFollowUp(String picPaths, String deviceOrderId, Integer status, String noteContent, Integer statusSelected, String userId) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).followUpRecord(picPaths, deviceOrderId, status, noteContent, statusSelected, userId), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                dismissLoading();
                // 2305 tells the follow-up list to refresh
                EventBus.getDefault().post(new EventMessage(2305));
                finish();
            }
        });
    }

    /**
     * Storage and camera permissions are requested first, and the gallery opens only once they are
     * granted. The picks come back to onActivityResult under request code
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void openPicker(int mimeType, int maxSelectNum, int maxVideoSelectNum) {
        checkAndRequestPermissions(new PermissionRequestCallback() {
            @Override
            public void onGranted() {
                // maxSelectNum limits this one pick, which is why the caller passes the remaining
                // room instead of the overall limit.
                PictureSelector.create(CustomerFeedBackAddNoteActivity.this)
                        .openGallery(mimeType)
                        .theme(R.style.picture_WeChat_style)
                        .isWeChatStyle(true)
                        .loadImageEngine(ImageEngineFactory.create())
                        .isOriginalImageControl(false)
                        .isEnableCrop(false)
                        .freeStyleCropEnabled(false)
                        .maxSelectNum(maxSelectNum)
                        .showCropGrid(true)
                        .maxVideoSelectNum(maxVideoSelectNum)
                        .isPreviewEggs(true)
                        .rotateEnabled(false)
                        .scaleEnabled(true)
                        .hideBottomControls(false)
                        .isCompress(true)
                        .compressQuality(50)
                        .minimumCompressSize(1024)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }, R.string.ask_again, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");

    }

    /**
     * Joins the paths with commas, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg". The paths
     * replace the current value of picPaths. An empty list leaves picPaths empty.
     */
    public void submitPicPaths(List<String> paths) {
        picPaths = "";
        for (int i = 0; i < paths.size(); i++) {
            picPaths = picPaths + paths.get(i) + ",";
        }

        if (picPaths.endsWith(",")) {
            picPaths = picPaths.substring(0, picPaths.length() - 1);
        }

        Logger.error(TAG, "pic=" + picPaths);

        // Uses the remark and userId stored by onConfirmClick, plus the fixed status field
        // alongside the spinner position.
        submitFollowUp(picPaths, deviceOrderId, status, remark, statusSelected, userId);
    }


    /**
     * Loading is shown on the calling thread before the work moves to a new thread, where
     * uploadImages compresses and uploads.
     */
    public void uploadAndSubmit(List<String> paths, String type) {
        showLoading();
        new Thread(() -> uploadImages(paths, type)).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results under CHOOSE_REQUEST that come back with RESULT_OK add pictures; a
        // cancelled pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // These Log.i lines record each item's flags, paths, dimensions and size.
                Log.i(TAG, "\u662f\u5426\u538b\u7f29:" + media.isCompressed());
                Log.i(TAG, "\u538b\u7f29:" + media.getCompressPath());
                Log.i(TAG, "\u539f\u56fe:" + media.getPath());
                Log.i(TAG, "\u662f\u5426\u88c1\u526a:" + media.isCut());
                Log.i(TAG, "\u88c1\u526a:" + media.getCutPath());
                Log.i(TAG, "\u662f\u5426\u5f00\u542f\u539f\u56fe:" + media.isOriginal());
                Log.i(TAG, "\u539f\u56fe\u8def\u5f84:" + media.getOriginalPath());
                Log.i(TAG, "Android Q \u7279\u6709Path:" + media.getAndroidQToPath());
                Log.i(TAG, "getRealPath: " + media.getRealPath());
                Log.i(TAG, "\u5bbd\u9ad8: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
                String path = "";
                // Path choice: cut and uncompressed takes the cut path, any compressed item takes
                // the compressed path, otherwise the real path and then the Android Q path; a null
                // from any branch falls back to the original path and then to getPath.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getRealPath();
                    if (path == null) {
                        path = media.getAndroidQToPath();

                    }
                }
                if (path == null) {
                    path = media.getOriginalPath();
                }

                if (path == null) {
                    path = media.getPath();
                }
                images.add(path);
            }

            // Set once after the whole batch, e.g. 2 attached plus 2 picked gives 4, then the grid
            // is redrawn.
            binding.setFeedbackType(images.size());
            imageAdapter.notifyDataSetChanged();
        }
    }

    public void onConfirmClick(View view) {
        // Stored before branching because the upload branch submits later, from submitPicPaths.
        remark = binding.noteEdit.getText().toString();
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();

        // Position 3 goes through upload first, even when images is empty; any other position
        // submits right away with the current picPaths.
        if (statusSelected == 3) {
            uploadAndSubmit(images, "IMAGE");
        } else {

            submitFollowUp(picPaths, deviceOrderId, status, remark, statusSelected, userId);
        }

    }
}
