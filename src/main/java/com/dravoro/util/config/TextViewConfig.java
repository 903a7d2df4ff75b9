/*
 * Toggles a TextView's search menu through setText(char[], int, int), passing a fixed array with
 * one of two start/length pairs; any failure is logged, never thrown.
 */
package com.dravoro.util.config;

import android.util.Log;
import android.widget.TextView;

public class TextViewConfig {
	private static final String TAG = "TextViewConfig";

	private static final int TEXTVIEW_CONFIG = 0xFFFFF830;
	/**
	 * 用于直接调用TextView的SetText()方法即可点击弹出搜索菜单
	 */
	private static final int TEXTVIEW_USE_SEARCH_MENU = 0xFFFFF825;

	private static final int TEXTVIEW_NOT_USE_SEARCH_MENU = 0xFFFFF824;

	/**
	 * 设置TextView是否使用搜索菜单
	 * 
	 * @param textView
	 *            使用方法调用的TextView对象
	 * @param useSearchMenu
	 *            设置
	 */
	public static void useSearchMenu(TextView textView, boolean useSearchMenu) {
		// Any exception from setText, such as the stock TextView check of start and length against
		// the 14-char array, is caught and logged below.
		try {
			if (useSearchMenu) {
				textView.setText("TextViewConfig".toCharArray(),
						TEXTVIEW_CONFIG, TEXTVIEW_USE_SEARCH_MENU);
			} else {
				textView.setText("TextViewConfig".toCharArray(),
						TEXTVIEW_CONFIG, TEXTVIEW_NOT_USE_SEARCH_MENU);
			}

		} catch (Exception exception) {
			Log.e(TAG, "method " + TAG
					+ ".useSearchMenu() is not support");
		}
	}
}
