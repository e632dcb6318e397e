package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.brinolin.common.imageloader.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/*
 * 图片相关的工具类
 * */
public class ImageFileUtil {
    /**
     * 进行中的图片加载请求
     */
    private static Map<String,SimpleTarget<Bitmap>> pendingRequests = new HashMap<>();

    /**
     * The entry is removed first, so the target's own callbacks find nothing and report nothing.
     */
    public static void cancelPending(Activity context, String key) {
        SimpleTarget<Bitmap> target = pendingRequests.remove(key);

        if(target != null) {
            ImageLoader.clearRequest(context, target);
        }
    }

    /**
     * 压缩图片并加入缓存
     */
    public static String compressToCache(Activity context, String filePath, int maxKb) {
        // The cached name is "cache_" plus the last path segment, so two sources with the same
        // file name overwrite one cached file. An undecodable file, or a failed write, gives an
        // empty string.
        String cacheDir = getCacheDir(context);
        File fileDir = new File(cacheDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String[] tokens = filePath.split("/");
        String cacheFileName = "cache_" + (!TextUtils.isEmpty(tokens[tokens.length - 1]) ? tokens[tokens.length - 1] : "");
        String cacheFilePath = new File(fileDir, cacheFileName).getPath();
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return "";
        }
        compressBitmapToFile(bitmap, maxKb, cacheFilePath);

        return new File(cacheFilePath).exists() ? cacheFilePath : "";
    }

    /**
     * 加入缓存
     *
     */
    public static void loadImageToCache(Activity context, String url, ImageLoader.ImageLoadCallback callback) {
        String[] tokens = url.split("/");
        // The file name is the last URL segment plus ".jpg", so URLs that share a last segment
        // share one downloaded file.
        String fileName = (!TextUtils.isEmpty(tokens[tokens.length - 1]) ? tokens[tokens.length - 1] : "") + ".jpg";

        //如果地址已存在则直接返回该地址
        File file = new File(getDownloadDir(context) + fileName);
        // An existing file is returned without checking that it came from this URL.
        if (file.exists()) {
            callback.onSuccess(getDownloadDir(context) + fileName);
            return;
        }

        // Each callback reports only if it still finds this target under its URL in
        // pendingRequests. Removing the entry is what makes a result fire at most once, and it
        // stops the target from reporting after cancelPending or after a newer request for the
        // same URL replaced it.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                SimpleTarget<Bitmap> pending = pendingRequests.get(url) == this ? pendingRequests.remove(url) : null;
                if(pending!=null) {
                    String path = saveBitmap(context, resource, fileName);
                    if (new File(path).exists()) {
                        callback.onSuccess(path);
                    } else {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                super.onLoadCleared(placeholder);
                if(pendingRequests.get(url)==this && pendingRequests.remove(url)!=null){
                    callback.onFailure();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if(pendingRequests.get(url)==this && pendingRequests.remove(url)!=null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onStop() {
                super.onStop();
                if(pendingRequests.get(url)==this && pendingRequests.remove(url)!=null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                if(pendingRequests.get(url)==this && pendingRequests.remove(url)!=null) {
                    callback.onFailure();
                }
            }

        };
        // 记录请求,回调或取消时移除
        pendingRequests.put(url, target);
        // This call must come after the put, so a callback delivered during loading still finds
        // the entry. A second request for the same URL replaces the entry, so only the latest
        // request for a URL reports; the earlier one is dropped like a cancelled one.
        ImageLoader.loadBitmapIntoTarget(context, url, target);
    }

    public static String getCacheDir(Activity context) {
        String dir = "";
        // On Android 11 and later this is the app's own Downloads directory, whose path has no
        // trailing separator. On earlier versions it is a "cache" folder on shared storage, and
        // that path does end in a separator.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {//android 11
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {//android 11以下
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "cache" + File.separator;
        }
        return dir;
    }

    public static String getDownloadDir(Activity context) {
        String dir = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {//android 11及以上
            // Both branches end in a separator, so callers append a bare file name.
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/";
        } else {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Downloads" + File.separator;
        }
        return dir;
    }

    /**
     * Only the three plain rotations map to degrees. Flipped, transposed, undefined or unreadable
     * images give 0.
     */
    public static int readExifRotation(String imgPath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imgPath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {

        }
        return degree;
    }

    /**
     * 查找本地缓存文件
     *
     * @param fileName 不含扩展名的文件名
     */
    public static String findCachedFile(Activity context, String fileName) {
        String cacheDir = getCacheDir(context);
        File fileDir = new File(cacheDir);

        if (fileDir.exists() && fileDir.isDirectory()) {
            for (File file : fileDir.listFiles()) {
                // Compares the part of the name before the last '.', so a.jpg and a.png both match
                // "a". The first one listed wins, and listFiles gives no fixed order.
                if (file.isFile() && file.getName().lastIndexOf(".") >= 0 && TextUtils.equals(file.getName().substring(0, file.getName().lastIndexOf(".")), fileName)) {
                    return file.getAbsolutePath();
                }
            }
            // An empty string, not null, means no match.
            return "";
        } else {
            return "";
        }
    }

    /**
     * 压缩图片
     */
    public static void compressBitmapToFile(Bitmap image, int maxKiloBytes, String saveFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Qualities tried are 60, 60 again, then 50 down to 0. Each check divides by 1024 and
        // truncates, so with maxKb 100 an output of 100×1024+1023 bytes passes. After quality 0
        // the result is written however large it is.
        int options = 60;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > maxKiloBytes) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
            if (options < 0) break;
        }
        // This recycles the caller's bitmap, so the caller must not use it after this call.
        image.recycle();
        // A write failure is printed and the partial file is removed.
        try (FileOutputStream stream = new FileOutputStream(saveFile)) {
            stream.write(baos.toByteArray());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            new File(saveFile).delete();
        }
    }

    /**
     * 保存图片
     * */
    public static String saveBitmap(Activity context, Bitmap bitmap, String fileName) {
        // fileName is a name inside the download directory. The JPEG is written at quality 100,
        // and the path is returned even if writing failed.
        String dirPath = getDownloadDir(context);
        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try (FileOutputStream stream = new FileOutputStream(dirPath + fileName)) {
            stream.write(baos.toByteArray());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            new File(dirPath + fileName).delete();
        }
        return dirPath + fileName;
    }

    /**
     * 压缩图片的方法
     *
     * @param filePath  需要读取的图片路径
     * @param reqWidth  压缩后的宽度
     * @param reqHeight 压缩后的高度
     * @return 压缩后的bitmap
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置这个值为true，那么将不返回实际的bitmap对象，不给其分配内存空间，但是可以得到一些解码边界信息即图片大小信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // 重新置为false，将去读取的bitmap加载到内存
        options.inJustDecodeBounds = false;
        // Both values are -1 when the file cannot be decoded, so neither branch runs and the
        // sample size stays 1.
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        // Only the longer side is used: 4000×3000 with a request of 1000×1000 gives 4000/1000 = 4.
        // Square images use the height. The decoder rounds the final value down to a power
        // of two, so 3 acts as 2.
        if (reqWidth != 0 || reqHeight != 0) {
            if (reqWidth > 0 && width > height && width > reqWidth) {
                inSampleSize = width / reqWidth;
            } else if (reqHeight > 0 && width <= height && height > reqHeight) {
                inSampleSize = height / reqHeight;
            }
        }

        // 根据计算出的比例值进行压缩
        options.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;

        // 解码获取压缩后的bitmap
        return BitmapFactory.decodeFile(filePath, options);
    }
}
