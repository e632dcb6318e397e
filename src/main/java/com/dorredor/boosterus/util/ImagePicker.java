/*
 * Starts the camera or the gallery from an activity and turns the result into a decoded bitmap
 * plus its uri for a listener. with keeps one picker per context in a weak map, so a listener set
 * while a screen is built is still attached when the activity later forwards onActivityResult.
 * takePhoto remembers the FileProvider uri it gave the camera, because that uri is what
 * onActivityResult decodes for a camera result. An album result's uri comes from the returned
 * intent.
 */
package com.dorredor.boosterus.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.util.Logger;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Takes a photo with the camera or picks one from the album for the activity it is bound to,
 * and hands the picked image (bitmap and uri) to the listener from onActivityResult.
 * Photos are written to {@link #imageDir}.
 */
public class ImagePicker {

    /**
     * Request codes the activity must pass back to onActivityResult unchanged; any other code is
     * ignored there.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;

    private static final Map<Context, ImagePicker> PICKERS = new WeakHashMap<>();

    public interface OnImagePickedListener {
        void onImagePicked(Bitmap bitmap, Uri imageUri);
    }

    public final File imageDir;
    private final Context context;
    private OnImagePickedListener listener;
    /**
     * Set by takePhoto and read when a REQUEST_CAMERA result arrives; null if no photo was started
     * through this picker.
     */
    private Uri cameraUri;

    private ImagePicker(Context context) {
        this.context = context;
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        imageDir = new File(base, "images");
    }

    /** One picker per activity, so the listener set in initViews gets the result later. */
    public static synchronized ImagePicker with(Context context) {
        // A picker's listener usually holds its activity, so its weak key is never cleared by itself.
        for (Iterator<Context> it = PICKERS.keySet().iterator(); it.hasNext(); ) {
            Context key = it.next();
            if (key instanceof Activity && ((Activity) key).isDestroyed()) {
                it.remove();
            }
        }
        // After destroyed activities are pruned, the existing picker for this context is reused,
        // so a second with call sees the same listener and cameraUri.
        ImagePicker picker = PICKERS.get(context);
        if (picker == null) {
            picker = new ImagePicker(context);
            PICKERS.put(context, picker);
        }
        return picker;
    }

    public ImagePicker setOnImagePickedListener(OnImagePickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void takePhoto() {
        if (!imageDir.exists() && !imageDir.mkdirs()) {
            Logger.error("ImagePicker", "cannot create " + imageDir);
        }
        File photo = new File(imageDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared in the manifest whose paths cover
        // imageDir, or getUriForFile throws IllegalArgumentException. The context must also be an
        // Activity, because it is cast to one to start the camera.
        cameraUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri;
        if (requestCode == REQUEST_CAMERA) {
            uri = cameraUri;
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            uri = data.getData();
        } else {
            return;
        }
        if (uri == null || listener == null) {
            return;
        }
        Bitmap bitmap = null;
        // A failed decode is only logged: the listener still receives the uri, together with a
        // null bitmap.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Logger.error("ImagePicker", "decode " + uri + ": " + e);
        }
        listener.onImagePicked(bitmap, uri);
    }
}
