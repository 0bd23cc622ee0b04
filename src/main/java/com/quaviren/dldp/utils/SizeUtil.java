/*
 * Helpers for view sizing, dp/px conversion, shape backgrounds, image loading and map distance.
 * The sizing methods edit the view's existing LayoutParams, so the view must already have them,
 * for example by being inflated into a parent, and several of them scale against the screen width
 * in Constant.width. The background helpers build a GradientDrawable with optional corner radii
 * and either a fill or a stroke 2 px wide, in the theme colour from Constant.getMaincolor() or in
 * a given colour. Some of them also set the drawable as the view's background and set its padding;
 * the varargs padding forms read four values in left, top, right, bottom order.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.squareup.picasso.Picasso;

public class SizeUtil {
	/**
	 * 根据手机的分辨率从 dip的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
	  final float scale = context.getResources().getDisplayMetrics().density;
	  // Adding 0.5 before the int cast rounds to the nearest pixel: at density 3.0, 10.2 dp gives
	  // 30.6 + 0.5 = 31.1, so 31 px.
	  return (int) (dpValue * scale + 0.5f);
	}
	
	public static int px2dip(Context context, float pxValue) {
	   final float scale = context.getResources().getDisplayMetrics().density;
	   // At density 3.0, 31 px gives 10.33 + 0.5, so 10 dp.
	   return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 高度设为给定值的1.5倍，宽度铺满
	 */
	public static void setHeight(int height, View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The cast truncates, so a height of 101 becomes 151.5 and then 151.
        params.height = (int)(height * 1.5);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(params);
    }
	
	public static void setHeight2(int width, int height, View v) {
		// A zero width is skipped, which avoids dividing by it.
		if (width != 0) {
		    ViewGroup.LayoutParams params = v.getLayoutParams();
	        // Keeps the width:height ratio across the full screen width: a screen width of 1080
	        // with a 750x300 source gives a height of 1080 * 300 / 750 = 432.
	        params.height = (int) (Constant.width * height / width);
	        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
	        v.setLayoutParams(params);
		}
	}
	
	public static void setHeight3(Context context, int width, int height, View v) {
		if (width != 0) {
		    ViewGroup.LayoutParams params = v.getLayoutParams();
	        // Same ratio, but against the screen width minus 100 dp: at density 3.0 that is 780 *
	        // 300 / 750 = 312 for a 750x300 source.
	        params.height = (int) ((Constant.width - SizeUtil.dip2px(context, 100)) * height / width);
	        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
	        v.setLayoutParams(params);
		}
	}
	
	public static void setHeight4(Context context, View v) {
		ViewGroup.LayoutParams params = v.getLayoutParams();
        // One third of the screen width minus 30 dp: at density 3.0, (1080 - 90) / 3 = 330.
        params.height = (int) ((Constant.width - SizeUtil.dip2px(context, 30)) / 3);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(params);
	}

	
	/**
	 * @param radiu 角度
	 * @param color 边框颜色
	 * @param isFull 是否密闭且使用color填充
	 * @param width 边框的宽度
	 * @return GradientDrawable stroke
	 */
	public static GradientDrawable getRoundRectDrawable(int radiu, int color, boolean isFull, int width){
		// setCornerRadii takes an x and a y radius for each corner (top-left, top-right,
		// bottom-right, bottom-left), so the same value is repeated eight times.
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setColor(isFull ? color : Color.TRANSPARENT);
		// When filled, the stroke width is 0; otherwise the centre is transparent and only a
		// border of the given width and colour is drawn.
		drawable.setStroke(isFull ? 0 : width, color);
		return drawable;
	}

	/**
	 * 获取带边框的view背景（边框为主题色，边框的宽度2）
	 * @param radiu 角度
	 */
	public static GradientDrawable getStrokDrawable(View v, int radiu,int... params){
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setStroke(2, Constant.getMaincolor());
			v.setBackground(drawable);
			// params must hold at least four values, or indexing throws
			// ArrayIndexOutOfBoundsException.
			v.setPadding(params[0], params[1], params[2], params[3]);
		return drawable;
	}
	/**
	 * 获取带边框的view背景（边框为主题色，边框的宽度2）
	 * @param radiu 角度
	 */
	public static GradientDrawable getStrokDrawable(View v, int radiu){
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setStroke(2, Constant.getMaincolor());
		v.setBackground(drawable);
		// Padding is a fixed 30 px horizontally and 20 px vertically.
		v.setPadding(30, 20, 30, 20);
		return drawable;
	}
	
	/**
	 * 获取带边框的view背景（边框为主题色，边框的宽度2）
	 */
	public static GradientDrawable getStrokDrawable(View v){
		// No radii are set here, so the border has square corners.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setStroke(2, Constant.getMaincolor());
		v.setPadding(30, 20, 30, 20);
		v.setBackground(drawable);
		return drawable;
	}
	
	/**
	 * 
	 * @Title: getRoundDrawable 
	 * @Description: 设置圆角和padding颜色
	 * @param color 颜色
	 * @param radiu 角度
	 * @param v view
	 * @param params padding属性
	 * @return GradientDrawable
	 */
	public static GradientDrawable getRoundDrawable(int color, int radiu, View v, int... params){
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setColor(color);
		v.setPadding(params[0], params[1], params[2], params[3]);
		v.setBackground(drawable);
		return drawable;
	}
	
	/**
	 * 设置圆角和padding颜色
	 */
	public static GradientDrawable getRoundDrawable(View v, int radiu, int... params){
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setColor(Constant.getMaincolor());
		v.setPadding(params[0], params[1], params[2], params[3]);
		v.setBackground(drawable);
		return drawable;
	}
	
	/**
	 * 
	 * @Title: getRoundDrawable 
	 * @Description: 设置圆角
	 * @param radiu 角度
	 * @param v view
	 * @return GradientDrawable
	 */
	public static GradientDrawable getRoundDrawable(View v, int radiu){
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setColor(Constant.getMaincolor());
		// Fixed padding of 10 px on the left and right only.
		v.setPadding(10, 0, 10, 0);
		v.setBackground(drawable);
		return drawable;
	}
	
	/**
	 * 
	 * @Title: getRoundDrawable 
	 * @Description:  主题色的圆角背景
	 * @param radiu 角度
	 * @return GradientDrawable
	 */
	public static GradientDrawable getRoundDrawable(int radiu){
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setColor(Constant.getMaincolor());
		return drawable;
	}
	/**
	 * 自定义颜色的圆角背景
	 * @param radiu 角度
	 * @param color 颜色
	 * @return GradientDrawable
	 */
	public static GradientDrawable getRoundDrawable(int radiu ,int color){
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setColor(color);
		return drawable;
	}
	
	/**
	 * 
	 * @Title: getRoundDrawable 
	 * @Description: 普通直角背景（主题色）
	 * @param v view
	 * @return GradientDrawable
	 */
	public static GradientDrawable getRoundDrawable(View v){
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Constant.getMaincolor());
		v.setPadding(10, 0, 10, 0);
		v.setBackground(drawable);
		return drawable;
	}

	/** 主题色圆角背景并设置padding(半径在前) */
	public static GradientDrawable getRoundDrawable(int radiu, View v, int... params){
		// Only reorders the arguments into the View-first form, so the fill stays the theme
		// colour.
		return getRoundDrawable(v, radiu, params);
	}

	/** isMain为false时用红色(直播间)代替主题色 */
	public static GradientDrawable getRoundDrawable(int radiu, View v, boolean isMain, int... params){
		// 0xffff0000 is opaque red in ARGB.
		return getRoundDrawable(isMain ? Constant.getMaincolor() : 0xffff0000, radiu, v, params);
	}

	/** 指定颜色, 四个角各自的圆角(dp, 左上 右上 右下 左下) */
	public static GradientDrawable getRoundDrawable(Context context, int color, int... radius){
		float[] radiuses = new float[8];
		for (int i = 0; i < 8; i++) {
			// i / 2 copies each corner's dp value into both its x and y slots, so radius needs
			// four values. At density 2, {8, 8, 0, 0} becomes {16, 16, 16, 16, 0, 0, 0, 0}, which
			// rounds only the top corners.
			radiuses[i] = dip2px(context, radius[i / 2]);
		}
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setColor(color);
		return drawable;
	}

	/** 带边框背景(isMain为false时边框用红色)并设置padding */
	public static GradientDrawable getStrokDrawable(int radiu, View v, boolean isMain, int... params){
		GradientDrawable drawable = getStrokDrawable(v, radiu, params);
		// The drawable is already this view's background, so replacing the stroke colour shows on
		// the view.
		drawable.setStroke(2, isMain ? Constant.getMaincolor() : 0xffff0000);
		return drawable;
	}
	
	/** 主题色边框背景，不改padding，由调用方设置为背景 */
	public static GradientDrawable getStrokDrawableBa(View v, int radiu){
		return getStrok(v, radiu, Constant.getMaincolor());
	}

	/** 指定颜色的边框背景，不改padding，由调用方设置为背景 */
	public static GradientDrawable getStrok(View v, int radiu, int color){
		// Border only, with no fill and no change to the view; the caller applies the result.
		float[] radiuses = new float[]{radiu,radiu,radiu,radiu,radiu,radiu,radiu,radiu};
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radiuses);
		drawable.setStroke(2, color);
		return drawable;
	}

    public static double getDistance(double longitude1,  
            double latitude1, double longitude2, double latitude2) {  
        // Haversine great-circle distance on a sphere of radius 6378137 m, so the result is in
        // metres. Note that longitude comes before latitude in the parameters.
        double EARTH_RADIUS = 6378137;  
        double Lat1 = rad(latitude1);  
        double Lat2 = rad(latitude2);  
        double a = Lat1 - Lat2;  
        double b = rad(longitude1) - rad(longitude2);  
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)  
                + Math.cos(Lat1) * Math.cos(Lat2)  
                * Math.pow(Math.sin(b / 2), 2)));  
        s = s * EARTH_RADIUS;  
        // Rounds to four decimals: 1234.567891 becomes 12345678.91, rounds to 12345679, and is
        // divided back to 1234.5679.
        return Math.round(s * 10000) / 10000.0;  
    }  
    private static double rad(double d) {  
        return d * Math.PI / 180.0;  
    }

	/** 高度设为给定像素值，宽度铺满 */
	public static void setHeight4(int height, View v) {
		ViewGroup.LayoutParams params = v.getLayoutParams();
		// Uses the raw pixel value, unlike the other setHeight forms that scale it.
		params.height = height;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		v.setLayoutParams(params);
	}

	/** 主题色填充的圆角背景，文字改为白色 */
	public static GradientDrawable getFillDrawable(TextView v, int radiu) {
		// Only the text colour changes here; the caller must set the returned drawable as the
		// background.
		v.setTextColor(0xffffffff);
		return getRoundDrawable(radiu);
	}

	/** 主题色背景，四个角各自的圆角(px, 左上 右上 右下 左下 各一对) */
	public static GradientDrawable setRoundDrawable(float[] radii) {
		GradientDrawable drawable = new GradientDrawable();
		// radii should hold eight pixel values, one x/y pair per corner.
		drawable.setCornerRadii(radii);
		drawable.setColor(Constant.getMaincolor());
		return drawable;
	}

	/** 宽度设为给定 dp 值 */
	public static void setWidth(Context context, int widthDp, View v) {
		// Converts dp to px first, then delegates; the height is left unchanged.
		setWidth2(context, dip2px(context, widthDp), v);
	}

	/** 宽度设为给定像素值 */
	public static void setWidth2(Context context, int width, View v) {
		ViewGroup.LayoutParams params = v.getLayoutParams();
		params.width = width;
		v.setLayoutParams(params);
	}

	/** Picasso 加载网络图片，加载中和失败时显示默认图 */
	public static void picassoLoadImg2(ImageView v, String url) {
		// Picasso loads the image asynchronously and shows empty_default both while loading and if
		// the load fails.
		Picasso.get().load(url).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(v);
	}
}
