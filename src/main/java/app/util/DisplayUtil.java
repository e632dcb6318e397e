/*
 * Converts between dp, sp and pixels using the current display metrics, and reads the screen size,
 * the status bar height and three theme attributes. A single instance per process holds the
 * application context, so it outlives any Activity passed to getInstance. The static
 * statusBarHeight starts at -1, and once either status-bar method stores a value, both return it
 * without reading it again.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import java.lang.reflect.Field;

import app.AppResources;

public class DisplayUtil {

	private Context appContext;
	private static DisplayUtil instance;
	private static int statusBarHeight = -1;

	private DisplayUtil(Context context) {
		this.appContext = context.getApplicationContext();
	}

	private float readDensity(Context context) {
		float density = context.getResources().getDisplayMetrics().density;

		return density;
	}


	public static DisplayUtil getInstance(Context context) {
		// Only the first caller's context is used; contexts passed later are ignored.
		if (instance == null) {
			instance = new DisplayUtil(context);
		}
		return instance;
	}

	public int dpToPx(int dp_value) {
		// Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28.
		return (int) (readDensity(appContext) * dp_value + 0.5);
	}

	public int getThemeAttrFirst(Context context) {
		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(AppResources.ThemeAttrs.themeAttrFirst, outValue, true);
		// data holds the resolved value, such as a color int. If the theme lacks the attribute,
		// data stays at its default of 0.
		return outValue.data;
	}

	public int getThemeAttrSecond(Context context) {
		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(AppResources.ThemeAttrs.themeAttrSecond, outValue, true);
		return outValue.data;
	}

	public int getThemeAttrThird(Context context) {
		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(AppResources.ThemeAttrs.themeAttrThird, outValue, true);
		return outValue.data;
	}

	public int getScreenHeight() {
		DisplayMetrics displayMetrics = appContext.getResources()
				.getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		return height;
	}

	public int getScreenWidth() {
		DisplayMetrics displayMetrics = appContext.getResources()
				.getDisplayMetrics();
		int width = displayMetrics.widthPixels;
		return width;
	}

	public static int getStatusBarHeight(Context context){
		if(statusBarHeight!=-1){
			return statusBarHeight;
		}

		Resources res = context.getResources();
		int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the resource is absent. The height is then stored as 0, so
		// it is not looked up again.
		if (resourceId > 0) {
			statusBarHeight = res.getDimensionPixelSize(resourceId);
		}else{
			statusBarHeight = 0;
		}

		return statusBarHeight;
	}

	public int readStatusBarHeight(){
		if( statusBarHeight != -1 ){
			return statusBarHeight;
		}
		try{
			// Reads the id from the platform's internal R class by reflection. On any failure the
			// catch prints the error and -1 is returned and kept, so the next call tries again.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object dimens = c.newInstance();
			Field field = c.getField("status_bar_height");
			int resourceId = Integer.parseInt(field.get(dimens).toString());
			statusBarHeight = appContext.getResources().getDimensionPixelSize(resourceId);
			Log.v("@@@@@@", "the status bar height is : " + statusBarHeight);
		}catch(Exception e){
			e.printStackTrace();
		}
		return statusBarHeight;
	}

	public int pxToDp(int pxValue) {
		float density = readDensity(appContext);
		System.out.println("density:" + density);

		// Rounds to nearest: 10 px at density 2 is 5 + 0.5, which truncates to 5.
		return (int) (pxValue / density + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
	 */
	public int pxToSp(float pxValue) {
		final float fontScale = appContext.getResources()
				.getDisplayMetrics().scaledDensity;
		// scaledDensity includes the user's font size setting, so sp and dp results differ when
		// that setting is not the default. The rounding matches pxToDp.
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
	 */
	public int spToPx(float spValue) {
		final float fontScale = appContext.getResources()
				.getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}
}
