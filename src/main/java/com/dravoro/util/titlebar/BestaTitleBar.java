/*
 * Asks a title-bar receiver, by broadcast, to replace the title and icon shown for a package. set
 * adds only the non-null arguments as extras, so clearEx, which passes a null title and
 * replacement, sends just the target; clear only logs an error and broadcasts nothing.
 */
package com.dravoro.util.titlebar;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BestaTitleBar {
	private static final String TAG = "Besta";

	/**
	 * 设置替换标题和标题栏样式
	 * 
	 * @param context
	 *           　　Context实例，通常是this
	 * @param targetPackageName
	 *            需要更换标题和图标的包名（必填）
	 * @param targetTitle
	 *            标题替换字符串（可不填）
	 * @param targetTitleBar
	 *            替换的包名（可不填）
	 */
	public static void set(Context context, String targetPackageName,
			String targetTitle, String targetTitleBar) {
		Intent titleBarChange = new Intent();
		titleBarChange.setAction("com.dravoro.android.utils.titlebar");
		// A null argument leaves its extra out rather than storing null, so the receiver sees it
		// as absent.
		if (targetPackageName != null) {
			titleBarChange.putExtra("target", targetPackageName);
		}
		if (targetTitle != null) {
			titleBarChange.putExtra("replacedTitle", targetTitle);
		}
		if (targetTitleBar != null) {
			titleBarChange.putExtra("replacedPackageName", targetTitleBar);
		}
		context.sendBroadcast(titleBarChange);
	}

	/**
	 * clear：发送清除标题和图标的方法，已经失效
	 * 
	 * @param context
	 *            Context实例
	 * @see #clearEx
	 */
	public static void clear(Context context) {

		Log.e(TAG, "method BestaTitleBar"
				+ ".clear() expired, using clearEx() instead.");
	}

	/**
	 * clearEx：发送清除标题和图标的方法
	 * 
	 * @param context
	 *            Context实例
	 * @param packageName
	 *            需要更换标题和图标的包名（必填）
	 */
	public static void clearEx(Context context, String packageName) {
		set(context, packageName, null, null);
	}
}
