package com.dorredor.boosterus.activity.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.util.Logger;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityPdfReaderBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Displays a PDF from a URL given in the intent, keeping a local copy. initParams binds the
 * layout, reads the URL and title, and asks for storage permission. Once permission is granted,
 * prepareDocument picks a folder, makes the file path from the last URL segment, and either shows
 * the existing file or downloads it on an AsyncTask and shows it when done. initViews sets the top
 * title from the incoming title.
 */
public class PDFReaderActivity extends PermissionActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private static final String TAG = "PDFReaderActivity";
    private static final String EXTRA_FILE_URL = "fileUrl";
    private static final String EXTRA_TITLE = "title";
    /**
     * Holds the folder at first, and then the full file path once prepareDocument has added the
     * file name; downloadPdf writes to whatever it holds then.
     */
    private String localPath = "";

    private String fileUrl;

    private String pageTitle;

    private FileOutputStream outputStream;

    private ActivityPdfReaderBinding binding;

    private void requestStoragePermission() {
        checkAndRequestPermissions(() -> {onPermissionGranted();}, R.string.ask_again, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    private void prepareDocument() {
        // From Android 11 (API 30) the app-specific Downloads folder is used; on older versions
        // the folder from Constants.PDF_DIR is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            localPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            localPath = Constants.PDF_DIR;
        }
        File f = new File(localPath);
        if (!f.exists()) {
            f.mkdirs();
        }

        if (!TextUtils.isEmpty(this.fileUrl)) {
            // The file name is the text after the last slash, so "docs/manual.pdf" gives
            // "manual.pdf". A last segment that does not end in ".pdf", for example one with a
            // query string, leads to no download and no display.
            String[] strings = this.fileUrl.split("/");
            String pdfName = strings[strings.length - 1];
            if(pdfName.endsWith(".pdf")){
                localPath = localPath  + "/" + pdfName;
                File pdfFile = new File(localPath);
                // A file already at the path is shown directly, so each URL is downloaded only
                // while no local copy exists.
                if (!pdfFile.exists()) {
                    startDownload(fileUrl, localPath);
                } else{
                    showPdf(localPath);
                }
            }

        }
    }

    private void showPdf(String filePath) {
        // Opens at the first page, with 10 units of spacing between pages and a draggable scroll
        // handle; this activity gets the page, load and error callbacks.
        binding.pdfView.fromFile(new File(filePath))
                .defaultPage(0).onPageChange(this).enableAnnotationRendering(true).onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this)).spacing(10).onPageError(this).load();
    }

    /**
     * Runs on the AsyncTask's background thread. It copies the response body into the file at
     * localPath in 1024-byte chunks and returns that path.
     */
    private String downloadPdf(String url) {
        int count;
        HttpURLConnection urlConnection = null;
        InputStream input = null;
        try {
            URL url2 = new URL(url);
            URLConnection conection = url2.openConnection();
            conection.setDoInput(true);
            urlConnection = (HttpURLConnection) conection;
            urlConnection.connect();
            urlConnection.getContentLength();
            input = urlConnection.getInputStream();

            if (input != null) {
                // Output stream to write the file to local storage
                outputStream = new FileOutputStream(localPath);
                byte data[] = new byte[1024];
                while ((count = input.read(data)) != -1) {
                    outputStream.write(data, 0, count);

                }
            }
            outputStream.flush();

            if(outputStream!=null){
                outputStream.close();
            }
            return localPath;
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O failure deletes the partly written file and returns null, so no broken copy
            // is picked up later as a cached file.
            new File(localPath).delete();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
    private void startDownload(String fileUrl, String localPath) {
        new DownloadTask().execute(fileUrl);
    }

    private void onPermissionGranted(){
        prepareDocument();
    }
    private class DownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // Only the first argument is used, as the URL.
            final String url = params[0];
            Logger.debug(TAG, "url=" + url);
            return downloadPdf(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dismissLoading();
            // Loading is dismissed in every case, but the viewer is shown only after a successful
            // download.
            if (result != null) {
                showPdf(result);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the loading indicator on the main thread before the download starts.
            showLoading();
        }
    }

    @Override
    protected void initViews() {
        binding.topTitle.setBackButton(this);
        // pageTitle must be non-null here. A title matching one of the three known strings sets
        // that string's resource; any other title falls back to the user manuals title.
        if(pageTitle.equals(getResources().getString(R.string.guide_user_manuals))){
            binding.topTitle.setTopTitle(R.string.guide_user_manuals);
        }else if(pageTitle.equals(getResources().getString(R.string.product_tech_spec_sheets))){
            binding.topTitle.setTopTitle(R.string.product_tech_spec_sheets);
        }else if(pageTitle.equals(getResources().getString(R.string.product_installation_instructions))){
            binding.topTitle.setTopTitle(R.string.product_installation_instructions);
        }else{
            binding.topTitle.setTopTitle(R.string.guide_user_manuals);
        }

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_reader);
        this.fileUrl = getIntent().getStringExtra(EXTRA_FILE_URL);
        this.pageTitle = getIntent().getStringExtra(EXTRA_TITLE);
        requestStoragePermission();
    }

    /**
     * Entry point for callers: puts the URL and title under the keys read in initParams and starts
     * the activity.
     */
    public static void start(Context context, String fileUrl, String title) {
        Intent intent = new Intent(context, PDFReaderActivity.class);
        intent.putExtra(EXTRA_FILE_URL, fileUrl);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int pageCount) {

    }


}
