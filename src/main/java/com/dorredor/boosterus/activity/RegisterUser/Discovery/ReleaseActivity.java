/*
 * Lets the user compose and send a post made of text plus one kind of attachment: up to four
 * images, one video, or one web link. The post can also carry a device or product review with a
 * rating, a group, a topic, mentioned users and a place. initParams sets up the binding, and
 * initViews must run after it because it reads extras through loadDeviceInfo and then
 * handleProductIntent and asks for location. Pickers, dialogs, onActivityResult and listener
 * callbacks fill shared fields. On send, onClick validates those fields and hands them all to
 * presenter.submitDynamic, and onReleaseResult opens a result screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.brinolin.common.base.PermissionActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DynamicRepository;
import com.dorredor.boosterus.activity.common.presenter.ReleasePresenter;
import com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity;
import com.dorredor.boosterus.adapter.ImageAdapter;
import com.dorredor.boosterus.bean.AddDynamicResultBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.databinding.ActivityReleaseBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.ImageEngineFactory;
import com.dorredor.boosterus.util.KeyboardUtils;
import com.dorredor.boosterus.util.LocationUtil;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;
import com.dorredor.boosterus.widget.AtEditText;
import com.dorredor.boosterus.widget.BottomPopup;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Acts as the single click listener for its views and the callback target for the media list, the
 * mention input and the topic and user bottom sheets, so every selection lands in the fields
 * below.
 */
public class ReleaseActivity extends PermissionActivity<ReleasePresenter, DynamicRepository>
        implements View.OnClickListener
        , BaseQuickAdapter.OnItemChildClickListener
        , AtEditText.OnAtInputListener
        , TopicBottomSheetDialogFragment.OnTopicSelectedListener
        , FocusBottomSheetDialogFragment.OnUserSelectedListener {

    private static final String TAG = ReleaseActivity.class.getSimpleName();
    /**
     * Assigned in initParams; every view access in this class goes through it, so nothing may
     * touch it before initParams has run.
     */
    ActivityReleaseBinding binding;
    /**
     * Local file paths of the chosen media; the same list object is the data of imageAdapter, so
     * each change here is followed by notifyDataSetChanged.
     */
    List<String> mediaPaths;
    /**
     * Bound to the layout in initViews; its data1 is read as the post text when sending.
     */
    CommonDataModel commonDataModel = new CommonDataModel();

    private ImageAdapter imageAdapter;
    private LocationUtil locationUtil;
    /**
     * Ids of mentioned users in the order picked; onUserSelected skips ids already present, so
     * there are no duplicates.
     */
    List<String> atUsers;
    /**
     * Rebuilt from atUsers by joinWithComma after every add or remove, e.g. ids 7 and 9 give
     * "7,9,".
     */
    private String atUserIds = "";
    private String deviceId = "", productModel = "", productName = "";
    /**
     * 0 when no device was passed, 1 when loadDeviceInfo found a device, 2 when
     * handleProductIntent got a product name; send validation and currency choice depend on it.
     */
    private int publishType = 0;
    /**
     * mediaType is the guard shared by the pickers: "" means nothing attached, "IMAGE", "VIDEO",
     * or "OTHER" for a link, and each picker refuses to mix kinds.
     */
    private String mediaType = "", groupsId = "", groupsName, linkUrl = "";
    private DeviceInfoBean deviceInfo;
    /**
     * Rating from 1 to 5 taken from the rating bar; reset to 5 whenever a device or product is
     * loaded.
     */
    private int rating = 5;
    private String locationName = "", content = "", themeId = "", themeName, productId;
    private Integer sourceType = 0;
    /**
     * 0 when the checkbox is checked or when there is no device, 1 when it is unchecked.
     */
    private int commentType = 0;
    /**
     * Set only on send when publishType is 1: 0 for the EUR currency code, 1 for any other;
     * otherwise it stays null.
     */
    private Integer currencyType;
    private String serialNumber;
    /**
     * Starts at 0,0, then holds the converted GPS fix and later the place chosen on the place
     * screen; it is handed to that screen through the static placeData.
     */
    public LatLng location = new LatLng(0, 0);
    /**
     * Intent key for the serialized DeviceInfoBean read by loadDeviceInfo.
     */
    public static final String DEVICE_INFO_EXTRA = "DEVICEINFO";
    /**
     * Built lazily by showLinkInputDialog on first use and reused afterwards.
     */
    private BottomPopup linkDialog;


    /**
     * Opens the composer for a device; loadDeviceInfo then switches it into device-review mode
     * with publishType 1.
     */
    public static void startWithDevice(Context context, DeviceInfoBean deviceInfo) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra(DEVICE_INFO_EXTRA, deviceInfo);
        context.startActivity(intent);
    }

    /**
     * Group and theme extras are read back in initViews, and the group ones in loadDeviceInfo as
     * well.
     */
    public static void startWithGroupAndTheme(Context context, DeviceInfoBean deviceInfo, String groupId, String groupName, String themeId, String themeName) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra(DEVICE_INFO_EXTRA, deviceInfo);
        intent.putExtra("groupsId", groupId);
        intent.putExtra("themeId", themeId);
        intent.putExtra("groupsName", groupName);
        intent.putExtra("themeName", themeName);
        context.startActivity(intent);
    }

    /**
     * Passes no device extra, so loadDeviceInfo resets publishType to 0 before handleProductIntent
     * raises it to 2; fileType "IMAGE" marks filePaths as images, and any other non-empty value
     * marks them as video.
     */
    public static void startWithProduct(Context context, String productName, String productModel, String productCover, String fileType, ArrayList<String> filePaths, String productId) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra("productName", productName);
        intent.putExtra("productModel", productModel);
        intent.putExtra("productCover", productCover);
        intent.putStringArrayListExtra("filesPath", filePaths);
        intent.putExtra("fileType", fileType);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }


    /**
     * Fills product fields from startWithProduct extras and preloads any passed media into
     * mediaPaths; it runs after loadDeviceInfo so its values win.
     */
    private void handleProductIntent(Intent intent) {

        String productModel = intent.getStringExtra("productModel");
        // productId is taken as is, even when null, and is sent unchanged with the post.
        productId = intent.getStringExtra("productId");

        if (!TextUtils.isEmpty(productModel)) {
            if (productModel.contains(",")) {
                // Only the first model of a comma list is kept: "A1,A2" gives productModel "A1".
                this.productModel = productModel.split(",")[0];
            } else {
                this.productModel = productModel;
            }

        }

        String productName = intent.getStringExtra("productName");
        if (!TextUtils.isEmpty(productName)) {
            this.productName = productName;
            // Only a non-empty product name turns on review mode: options and body shown, rating
            // 5, publishType 2.
            binding.layoutOptions.setVisibility(View.VISIBLE);
            rating = 5;
            binding.releaseTv4.setText(productName);
            publishType = 2;
            binding.layoutBody.setVisibility(View.VISIBLE);
        }

        String productCover = intent.getStringExtra("productCover");
        if (!TextUtils.isEmpty(productCover)) {
            // The cover extra is a file name appended to the temporary-file base URL.
            ImageLoader.loadImageToViewSize(this, HttpApi.getTmpFileUrl() + productCover, binding.releaseImageView8);
        }

        String fileType = intent.getStringExtra("fileType");
        ArrayList<String> filePaths = intent.getStringArrayListExtra("filesPath");

        // Without a fileType any filesPath extra is ignored and mediaType stays as it was.
        if (TextUtils.isEmpty(fileType)) {
            return;
        }
        if (fileType.equals("IMAGE")) {
            mediaType = "IMAGE";
        } else {
            mediaType = "VIDEO";
        }
        // Adds the passed paths to the list the adapter shows; the notify call makes them visible.
        mediaPaths.addAll(filePaths);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Puts a comma after every element, e.g. ["a","b"] gives "a,b," and an empty list gives "".
     */
    private String joinWithComma(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * 初始化列表视图
     */
    private void initListAndListeners() {
        // The adapter gets the mediaPaths list itself, so mediaPaths must already exist, which is
        // why initViews creates it before calling this.
        imageAdapter = new ImageAdapter(R.layout.adapter_image, mediaPaths);
        imageAdapter.setOnItemChildClickListener(this);
        binding.releaseRecyclerView.setAdapter(imageAdapter);
        // Media thumbnails are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.releaseRecyclerView.setLayoutManager(gridLayoutManager);

        binding.mine.setOnAtInputListener(this);
        // Each of these views sends its click to onClick, which switches on the view id.
        binding.releaseImageView11.setOnClickListener(this);
        binding.releaseImageView7.setOnClickListener(this);
        binding.releaseImageView10.setOnClickListener(this);
        binding.releaseImageView5.setOnClickListener(this);
        binding.layoutOptions.setOnClickListener(this);
        binding.releaseImageView9.setOnClickListener(this);
        binding.releaseTv5.setOnClickListener(this);
        binding.releaseImageView1.setOnClickListener(this);
        binding.releaseImageView6.setOnClickListener(this);
        binding.releaseImageView4.setOnClickListener(this);
        binding.releaseImageView2.setOnClickListener(this);

    }

    /**
     * A checked box maps to commentType 0 and an unchecked box to 1.
     */
    private void onAnonymousChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            commentType = 0;
        } else {
            commentType = 1;
        }
    }


    /**
     * The converted coordinate is reverse-geocoded into the shared placeData. locationName itself
     * is set only when the place screen returns with REQUEST_CODE_EDIT_PLACE/RESULT_PLACE_UPDATED.
     */
    private void requestLocation() {
        // Runs only from the location permission callback in initViews.
        locationUtil = new LocationUtil(this, true);
        location = LocationUtil.convertCoordinate(new LatLng(locationUtil.getLatitude(), locationUtil.getLongitude()));
        System.out.println("latitude:" + location.latitude + ",longitude:" + location.longitude);
        // The converted point is only reverse-geocoded into placeData here; location itself is
        // what the place screen opens with.
        reverseGeocodeLocation(location);
    }


    /**
     * Clears only the place name and hides its row; the coordinate in location is kept, so the
     * place screen opens there next time.
     */
    private void clearLocation(View view) {
        locationName = "";
        binding.layoutSection.setVisibility(View.GONE);
    }

    /**
     * Removes the mention chip and its id, then rebuilds atUserIds so the sent list matches the
     * chips left.
     */
    private void removeAtUser(View view, String user_id, View clearButton) {
        binding.releaseImageFlowLayout.removeView(view);
        atUsers.remove(user_id);
        atUserIds = joinWithComma(atUsers);

    }

    /**
     * Clearing the input lets the reused dialog open empty next time.
     */
    private void dismissLinkDialog(EditText linkInput, View cancelButton) {
        linkDialog.dismiss();
        linkInput.setText("");
    }

    /**
     * Returns true only when a link is accepted, consuming the send action; it returns false for
     * any other action and for a rejected link.
     */
    private boolean handleLinkInput(EditText linkInput, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            linkUrl = linkInput.getText().toString();
            if (!linkUrl.startsWith("https://") && !linkUrl.startsWith("http://")) {
                ToastUtil.showShortText(this, getResources().getString(R.string.enter_legal_link));
                linkInput.setText("");
            } else {
                linkDialog.dismiss();
                binding.layoutHeader.setVisibility(View.VISIBLE);
                // Marking the post as a link makes the photo and video buttons refuse further
                // media.
                mediaType = "OTHER";
                binding.releaseTv8.setText(linkUrl);
                try {
                    // The page title is fetched on a background thread because Android forbids
                    // network access on the main thread; the view changes are posted back with
                    // runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Document page = Jsoup.connect(linkUrl).get();
                                String title = page.title();
                                page.body();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With a title, the URL text is placed below the title;
                                        // without one, the title is hidden and the URL is centred
                                        // vertically in the link box.
                                        if (!TextUtils.isEmpty(title)) {
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.releaseTv8.getLayoutParams();
                                            layoutParams.topToBottom = R.id.tv_links;
                                            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                                            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                                            binding.releaseTv8.setLayoutParams(layoutParams);
                                            binding.releaseTv2.setVisibility(View.VISIBLE);
                                            binding.releaseTv2.setText(title);
                                        } else {
                                            binding.releaseTv2.setVisibility(View.GONE);
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.releaseTv8.getLayoutParams();
                                            layoutParams.topToTop = R.id.con_link;
                                            layoutParams.bottomToBottom = R.id.con_link;
                                            binding.releaseTv8.setLayoutParams(layoutParams);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                // A failed fetch is only printed; the URL stays shown and the
                                // title view is left as it was.
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The input is cleared because the same dialog instance is shown again for the
                // next link.
                linkInput.setText("");
                KeyboardUtils.hideKeyboard(this);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initViews() {
        // Must come before initListAndListeners, which hands this list to the adapter.
        mediaPaths = new ArrayList<>();
        binding.setDataModel(commonDataModel);
        initListAndListeners();
        // Order matters here. loadDeviceInfo sets publishType to 1, or resets it to 0 when there
        // is no device. handleProductIntent then sets it to 2 and overwrites productModel and
        // productName when a product name was passed.
        loadDeviceInfo(getIntent());

        handleProductIntent(getIntent());
        // Group extras are read again here, with the same values loadDeviceInfo already took from
        // this intent.
        groupsId = getIntent().getStringExtra("groupsId");
        themeId = getIntent().getStringExtra("themeId");
        groupsName = getIntent().getStringExtra("groupsName");
        if (!TextUtils.isEmpty(groupsName)) {
            binding.releaseTv5.setText(groupsName);
        }
        themeName = getIntent().getStringExtra("themeName");

        // A theme name passed from startWithGroupAndTheme shows the topic row, just as
        // onTopicSelected does.
        if (!TextUtils.isEmpty(themeName)) {
            binding.layoutExtra.setVisibility(View.VISIBLE);
            binding.releaseTv6.setText(themeName);
        }


        binding.releaseRatingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float ratingValue) {
                // Progress 1 to 5 maps to a label from "Worse" up to "Excellent"; any other value
                // leaves the label unchanged.
                rating = ratingBar.getProgress();
                switch (rating) {
                    case 5:
                        binding.releaseTv7.setText("Excellent");
                        break;
                    case 4:
                        binding.releaseTv7.setText("Good");
                        break;
                    case 3:
                        binding.releaseTv7.setText("Fair");
                        break;
                    case 2:
                        binding.releaseTv7.setText("Bad");
                        break;
                    case 1:
                        binding.releaseTv7.setText("Worse");
                        break;
                }
            }
        });


        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAnonymousChanged(buttonView, isChecked);
        });




        // requestLocation runs only from the grant callback, so no location is read before fine or
        // coarse location permission is given.
        checkAndRequestPermissions(() -> requestLocation(),
                R.string.ask_again, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);



    }

    @Override
    protected void initParams() {
        // Assigned here rather than in initViews, so onUserSelected always finds a list.
        atUsers = new ArrayList();
        // The binding is created here, so anything that uses it, including initViews, must run
        // after this method.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release);
        KeyboardHeightAdjuster.attach(findViewById(android.R.id.content));
        // Passes this as the listener, so the send action is handled in onClick.
        binding.releaseTopTitleView.setRightTitle(getResources().getString(R.string.send_release), this);
        binding.mine.requestFocus();

        // Keeps the keyboard open on entry, matching the focus requested on the text box above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    public void onPublishError(String errorMessage) {

    }

    /**
     * Saves the sent text under "publishContent" first, even when the result is null; the screen
     * closes only for a non-null result.
     */
    public void onReleaseResult(AddDynamicResultBean releaseResultBean) {
        PrefsUtil.putString(this, "publishContent", content);
        if (releaseResultBean != null) {
            // A result with both a type and a gift id opens the success screen; any other result
            // opens the finish screen with points, evaluation and link.
            if (releaseResultBean.getType() != null && releaseResultBean.getGiftId() != null) {
                ReleaseSuccessActivity.start(this, releaseResultBean);
            } else {
                ReleaseFinishActivity.start(this, releaseResultBean.getIntegral(), releaseResultBean.getOverallEvaluation(), releaseResultBean.getLink());
            }
            finish();
        }
    }

    /**
     * The address arrives in a callback that may come after the screen is destroyed, hence the
     * isDestroyed check; the text goes into the static placeData for the place screen and for
     * onActivityResult to read.
     */
    public void reverseGeocodeLocation(LatLng location) {
        LocationUtil.getAddress(ReleaseActivity.this, location, new LocationUtil.LocationCallback<String>() {
            @Override
            public void onResult(String response) {
                if (isDestroyed()) {
                    return;
                }
                UpdateInstallPlaceActivity.placeData.setData1(response);
            }
        });
    }


    /**
     * Returns the text of the first clip item, or "" when there is no clip, no item, or the item
     * has no text.
     */
    public String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = clipboard.getPrimaryClip();
        if (data != null && data.getItemCount() > 0) {
            CharSequence text = data.getItemAt(0).getText();
            if (text != null) {
                return text.toString();
            }

        }
        return "";
    }



    @Override
    public void onAtInput() {

    }


    /**
     * Called from initViews and from onNewIntent; a missing device extra sets deviceInfo to null
     * and resets the form to plain sharing.
     */
    public void loadDeviceInfo(Intent intent) {

        if (intent != null) {
            deviceInfo = (DeviceInfoBean) intent.getSerializableExtra(DEVICE_INFO_EXTRA);
            groupsId = intent.getStringExtra("groupsId");
            groupsName = intent.getStringExtra("groupsName");
        }
        if (null != deviceInfo) {
            binding.layoutOptions.setVisibility(View.VISIBLE);
            binding.layoutBody.setVisibility(View.VISIBLE);
            deviceId = deviceInfo.getId();
            productModel = deviceInfo.getModel();
            productName = deviceInfo.getName();
            publishType = 1;
            rating = 5;
            sourceType = deviceInfo.getSourceType();
            serialNumber = deviceInfo.getSerialNumber();
            // The cover id is appended to the file download base URL.
            ImageLoader.loadImageToViewSize(this, HttpApi.getFileDownloadUrl() + deviceInfo.getCoverId(), binding.releaseImageView8);
            // Shows "product(model)", e.g. "Cam" and "X2" give "Cam(X2)"; an empty product shows
            // just the model.
            binding.releaseTv4.setText(TextUtils.isEmpty(deviceInfo.getProduct()) ? deviceInfo.getModel() : deviceInfo.getProduct() + "(" + deviceInfo.getModel() + ")");
            binding.mine.setHint(getResources().getString(R.string.release_content_hint));
        } else {
            commentType = 0;
            publishType = 0;
            binding.layoutOptions.setVisibility(View.GONE);
            binding.layoutBody.setVisibility(View.GONE);
            binding.mine.setHint(getResources().getString(R.string.common_share_hint));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The media picker result is handled only on RESULT_OK; the place and group results below
        // use their own result codes.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i(TAG, "是否压缩:" + media.isCompressed());
                    Log.i(TAG, "压缩:" + media.getCompressPath());
                    Log.i(TAG, "原图:" + media.getPath());
                    Log.i(TAG, "是否裁剪:" + media.isCut());
                    Log.i(TAG, "裁剪:" + media.getCutPath());
                    Log.i(TAG, "是否开启原图:" + media.isOriginal());
                    Log.i(TAG, "原图路径:" + media.getOriginalPath());
                    Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                    Log.i(TAG, "getRealPath: " + media.getRealPath());
                    Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                    Log.i(TAG, "Size: " + media.getSize());
                    String mMediaPath;
                    // Path choice: a cropped, uncompressed item uses the crop path; any compressed
                    // item uses the compressed path; otherwise the real path, then the Android Q
                    // path; the original path and then the plain path fill any remaining null.
                    if (media.isCut() && !media.isCompressed()) {
                        mMediaPath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        mMediaPath = media.getCompressPath();
                    } else {
                        mMediaPath = media.getRealPath();
                        if (mMediaPath == null) {
                            mMediaPath = media.getAndroidQToPath();
                        }
                    }
                    if (mMediaPath == null) {
                        mMediaPath = media.getOriginalPath();
                    }
                    if (mMediaPath == null) {
                        mMediaPath = media.getPath();
                    }
                    mediaPaths.add(mMediaPath);
                    // The kind is decided per path by ".mp4", and the last item wins, e.g.
                    // "/x/a.mp4" sets VIDEO.
                    if (mMediaPath.contains(".mp4")) {
                        mediaType = "VIDEO";
                    } else {
                        mediaType = "IMAGE";
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
        // REQUEST_CODE_EDIT_PLACE is the request code used for iv_loc, and RESULT_PLACE_UPDATED is
        // the result code the place screen returns. Place data is read from the static
        // UpdateInstallPlaceActivity.placeData, not from the result intent.
        if (requestCode == UpdateInstallPlaceActivity.REQUEST_CODE_EDIT_PLACE && resultCode == UpdateInstallPlaceActivity.RESULT_PLACE_UPDATED) {
            if (!TextUtils.isEmpty(UpdateInstallPlaceActivity.placeData.getData1())) {
                binding.layoutSection.setVisibility(View.VISIBLE);
                binding.releaseTv3.setText(UpdateInstallPlaceActivity.placeData.getData1());
                binding.releaseImageView3.setOnClickListener(v -> {
                    clearLocation(v);
                });
            }
            // These are copied even when the name is empty, so an empty result clears locationName
            // while the row stays as it was.
            locationName = UpdateInstallPlaceActivity.placeData.getData1();
            location = UpdateInstallPlaceActivity.placeData.getObject();

        }
        // The group picker's request and result codes. The group id and name come from the result
        // intent's extras.
        if (requestCode == GroupListSelectActivity.REQUEST_SELECT_GROUP && resultCode == GroupListSelectActivity.RESULT_GROUP_SELECTED) {
            // The group id and name come from the result intent; the clear button is shown so the
            // choice can be undone.
            groupsId = data.getStringExtra("groupId");
            groupsName = data.getStringExtra("groupName");
            binding.releaseTv5.setText(groupsName);
            binding.releaseImageView2.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onClick(View view) {
        // Toast text shared by every case that refuses to mix media kinds.
        String singleMediaMessage = "Only single media is allowed, image, video or url.";
        switch (view.getId()) {
            case R.id.tv_top_right_title:
                KeyboardUtils.hideKeyboard(this);
                content = binding.getDataModel().getData1();
                // Nothing attached is treated as IMAGE for validation; each failed check resets it
                // to "" so the pickers stay open to any kind.
                if (mediaType.equals("")) {
                    mediaType = "IMAGE";
                }
                // A post needs text or media; a device review with no media also needs at least 10
                // characters, e.g. "nice" (4) is rejected.
                if (mediaType.equals("IMAGE") && TextUtils.isEmpty(content) && mediaPaths.size() == 0) {
                    ToastUtil.showShortText(this, "Please enter the content!");
                    mediaType = "";
                    return;
                } else if (mediaType.equals("IMAGE") && mediaPaths.size() == 0 && (content.length() < 10) && publishType == 1) {
                    ToastUtil.showShortText(this, "Please enter the content no less than 10 characters");
                    mediaType = "";
                    return;
                }

                // Currency is set only for device reviews, from the user's currency code.
                if (publishType == 1) {
                    if (UserSessionHelper.getCurrencyCode(this).equals("EUR")) {
                        currencyType = 0;
                    } else {
                        currencyType = 1;
                    }
                }
                presenter.submitDynamic(atUserIds, deviceId, productModel
                        , productName, publishType, mediaPaths, mediaType, groupsId, linkUrl
                        , rating, productId, locationName, content, sourceType, themeId
                        , commentType, serialNumber, currencyType);
                break;
            case R.id.iv_aite:
                // Picking a user comes back through onUserSelected.
                FocusBottomSheetDialogFragment userSheet = FocusBottomSheetDialogFragment.newInstance();
                userSheet.show(getSupportFragmentManager(), "");
                userSheet.setOnUserSelectedListener(this);
                break;
            case R.id.iv_topic:
                // Clearing focus on the text box before opening the sheet; the chosen topic comes
                // back through onTopicSelected.
                binding.mine.clearFocus();
                FragmentManager fragmentManager = getSupportFragmentManager();
                TopicBottomSheetDialogFragment topicSheet = TopicBottomSheetDialogFragment.newInstance();
                topicSheet.show(fragmentManager, "");
                topicSheet.setListener(this);
                break;
            case R.id.tv_release_group:
                binding.mine.clearFocus();
                // The chosen group returns through onActivityResult with REQUEST_SELECT_GROUP.
                GroupListSelectActivity.start(this);
                break;
            case R.id.iv_video:
                Log.i(TAG, "files.size:" + mediaPaths.size());
                // A video is allowed only when nothing else is attached; it opens the picker for
                // one item, one of them video.
                if (mediaPaths.size() >= 1) {
                    if (mediaType.equals("VIDEO") || mediaType.equals("VIDEO")) {
                        ToastUtil.showShortText(this, "Only one video can be selected!");
                    } else {
                        ToastUtil.showShortText(this, singleMediaMessage);
                    }
                } else {
                    if (mediaType.equals("OTHER")) {
                        ToastUtil.showShortText(this, singleMediaMessage);
                        return;
                    }
                    openMediaPicker(PictureMimeType.ofVideo(),1,1);
                }
                break;
            case R.id.iv_photo:
                Log.i(TAG, "files.size:" + mediaPaths.size());

                // Four images at most in total: the picker allows 4 minus the current count, e.g.
                // one attached allows three more.
                if (mediaPaths.size() >= 4) {
                    ToastUtil.showShortText(this, "You can choose up to four pictures!");
                } else {
                    if (mediaType.equals("IMAGE") || mediaType.equals("")) {
                        openMediaPicker(PictureMimeType.ofImage(),4-mediaPaths.size(),0);
                    } else {
                        ToastUtil.showShortText(this, singleMediaMessage);
                    }
                }
                break;
            case R.id.iv_url:
                // A link can be added only while no image or video is attached.
                if (mediaType.equals("IMAGE") || mediaType.equals("VIDEO")) {
                    ToastUtil.showShortText(this, singleMediaMessage);
                    return;
                }
                showLinkInputDialog();
                break;
            case R.id.iv_loc:
                binding.mine.clearFocus();
                // The current coordinate is passed through the static placeData before launching,
                // and the place screen result comes back to onActivityResult.
                UpdateInstallPlaceActivity.placeData.setObject(location);
                AppUtils.openActivityForResult(ReleaseActivity.this, UpdateInstallPlaceActivity.REQUEST_CODE_EDIT_PLACE, UpdateInstallPlaceActivity.class);

                break;
            case R.id.iv_clear_group:

                // Clearing the group sends "" as its id and restores the default label.
                groupsId = "";
                groupsName = "";
                binding.releaseTv5.setText(R.string.groups);
                binding.releaseImageView2.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_topic:
                // The theme is cleared to "", so no theme id is sent.
                binding.layoutExtra.setVisibility(View.GONE);
                themeId = "";
                themeName = "";
                break;
            case R.id.iv_close:
                // Dropping the link frees mediaType, so images or video can be picked again.
                binding.layoutHeader.setVisibility(View.GONE);
                mediaType = "";
                linkUrl = "";
                break;

            case R.id.con_product:
                // Passes the current group so the device picker can carry it on.
                SelectDevicesActivity.start(this, groupsId, groupsName);
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared list is emptied and the media kind reset when the screen is destroyed.
        mediaPaths.clear();
        mediaType = "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-reads device and group extras only; product extras and the theme are not
        // re-read here.
        loadDeviceInfo(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onTopicSelected(String topicName, String topicId) {
        // Stores the chosen topic and shows it in the topic row.
        themeId = topicId;
        themeName = topicName;
        binding.layoutExtra.setVisibility(View.VISIBLE);
        binding.releaseTv6.setText(themeName);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tapped thumbnail; once the list is empty the media kind resets so another
        // kind may be chosen.
        mediaPaths.remove(position);
        adapter.notifyDataSetChanged();
        if (mediaPaths.size() == 0) {
            mediaType = "";
        }
    }

    @Override
    public void onUserSelected(String user_name, String user_id) {
        // Picking a user already mentioned does nothing, so each id gets one chip.
        if (!atUsers.contains(user_id)) {
            atUsers.add(user_id);
            atUserIds = joinWithComma(atUsers);
            View view = LayoutInflater.from(this).inflate(R.layout.item_release_aite_add, null, false);
            TextView nameView = view.findViewById(R.id.tv_release_aite);
            ImageView imageView = view.findViewById(R.id.iv_clear_aite);
            // The chip's clear button removes this chip and its id through removeAtUser.
            imageView.setOnClickListener(v -> {
                removeAtUser(view, user_id, v);
            });
            nameView.setText(user_name);
            binding.releaseImageFlowLayout.addView(view);
        }
    }

    /**
     * 选择图片或视频
     *
     * @param mimeType           媒体类型
     * @param maxSelectNum       最大选择数量
     * @param maxVideoSelectNum  最大选择视频数量
     */
    public void openMediaPicker(int mimeType, int maxSelectNum, int maxVideoSelectNum) {

        // The gallery opens only after storage and camera permissions are granted. Compression is
        // on at quality 50, and the result arrives under PictureConfig.CHOOSE_REQUEST.
        checkAndRequestPermissions(new PermissionRequestCallback() {
                                @Override
                                public void onGranted() {
                                    // The gallery opens only after storage and camera permissions
                                    // are granted; it compresses at quality 50 and returns under
                                    // PictureConfig.CHOOSE_REQUEST.
                                    PictureSelector.create(ReleaseActivity.this)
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
                            },
                R.string.ask_again, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public void showLinkInputDialog() {
        // The dialog and its listeners are built once; later calls only show it again, and the
        // lambdas keep this first EditText.
        if (linkDialog == null) {
            linkDialog = new BottomPopup(this, R.layout.layout_link_url);
            EditText linkInput = (EditText) linkDialog.findView(R.id.et_links);
            linkDialog.setClickListener(R.id.tv_cancel, v -> {
                dismissLinkDialog(linkInput, v);
            });

            linkInput.requestFocus();
            linkInput.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press replaces the input with the clipboard text; returning false
                    // lets the normal long-press handling still run.
                    String text = getClipboardText();
                    linkInput.setText(text);
                    return false;
                }
            });

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open so the link can be typed as soon as the dialog
            // appears.
            inputMethodManager.showSoftInput(binding.mine, InputMethodManager.SHOW_FORCED);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            linkInput.setOnEditorActionListener((v, actionId, event) -> {
                return handleLinkInput(linkInput, v, actionId, event);
            });
        }


        // Shown with a dimmed background on every call, whether the dialog is new or reused.
        linkDialog.showDimmed();
    }

}
