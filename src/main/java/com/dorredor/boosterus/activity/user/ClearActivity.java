/*
 * Clears cached data after the user confirms in a dialog. The deletion runs on a background
 * thread, and a Handler message then hides the loading view and shows a toast.
 */
package com.dorredor.boosterus.activity.user;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.database.DatabaseManager;
import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.LocationSignalInfo;
import com.dorredor.boosterus.databinding.ActivityClearBinding;
import com.dorredor.boosterus.util.FileUtil;
import com.dorredor.boosterus.util.ImagePicker;

import java.io.File;

public class ClearActivity extends BaseActivity implements View.OnClickListener {
  private static String TAG = ClearActivity.class.getSimpleName();
  private ActivityClearBinding binding;

  @Override protected void initViews() {
    binding.topTitleView.setTopTitle(R.string.clear_cache);
    binding.rlClear.setOnClickListener(this);
  }

  @Override protected void initParams() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_clear);
  }

  /**
   * The positive button is labelled cancel and the negative one determine, so clearing starts in
   * onNegativeClick.
   */
  @Override public void onClick(View view) {
    DialogBuilder.create(this)
        .setTitle(getString(R.string.dialog_confirm_clear))
        .setPositiveButton(R.string.cancel)
        .setNegativeButton(R.string.determine)
        .setClickListener(new DialogClickListener() {
          @Override public void onNegativeClick(View v) {
            showLoading(R.string.cleaning_cache);
            // Deleting files and database rows runs off the main thread.
            new Thread(() -> clearCache()).start();
          }
        })
        .show();
  }

  private void clearCache() {
    // Everything shares one try, so the first exception skips the remaining steps. The completion
    // message is still sent after that.
    try {
      ImageLoader.clearMemory(getApplicationContext());
      ImageLoader.clearDiskCache(getApplicationContext());
      FileUtil.delete(getCacheDir());
      FileUtil.delete(getExternalCacheDir());
      FileUtil.delete(new File(Constants.ROOT_DIR));
      FileUtil.delete(ImagePicker.with(this).imageDir);
      DatabaseManager.getDatabase(this).deleteAll(LocationSignalInfo.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    handler.sendEmptyMessage(0);
  }

  /**
   * Created with the thread that builds the activity, usually the main thread, so handleMessage
   * can change the views.
   */
  @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Only what == 0 is handled, the value clearCache sends.
      if (msg.what == 0) {
        dismissLoading();
        ToastUtil.showShortText(ClearActivity.this, getString(R.string.clean_completed));
      }
    }
  };
}
