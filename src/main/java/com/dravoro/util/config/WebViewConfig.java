/*
 * Applies WebView options through existing calls: the selection-menu flag travels as the step
 * count of canGoBackOrForward, whose result is ignored, and the conversion mode is stored as the
 * default text encoding name.
 */
package com.dravoro.util.config;

import android.webkit.WebView;

public class WebViewConfig {

	/**
	 * Same values as the TextViewConfig search-menu pair, sent here as the step count.
	 */
	private static final int WEBVIEW_USE_SELECTION_MENU = 0xFFFFF825;

	private static final int WEBVIEW_NOT_USE_SELECTION_MENU = 0xFFFFF824;

	/**
	 * 不转换，默认
	 */
	public static final String CONVERT_TO_DEFAULT = "besta-font-shape-0";

	/**
	 * 转简体
	 */
	public static final String CONVERT_TO_SIMPLIFIED = "besta-font-shape-1";

	/**
	 * 转繁体
	 */
	public static final String CONVERT_TO_TRADITIONAL = "besta-font-shape-2";

	/**
	 * 设置WebView是否使用选择菜单
	 * 
	 * @param webView
	 *            使用方法调用的WebView对象
	 * @param useSelectionMenu
	 *            设置
	 */
	public static void useSelectionMenu(WebView webView, boolean useSelectionMenu) {
		if (useSelectionMenu) {
			webView.canGoBackOrForward(WEBVIEW_USE_SELECTION_MENU);
		} else {
			webView.canGoBackOrForward(WEBVIEW_NOT_USE_SELECTION_MENU);
		}
	}

	/**
	 * 设置WebView中文转换
	 * 
	 * @param webView
	 *            使用方法调用的WebView对象
	 * @param webViewConfig
	 *            转换方式
	 */
	public static void chineseConvert(WebView webView, String webViewConfig) {
		// Any string is passed through unchanged; the three CONVERT_TO constants are the values
		// defined for it.
		webView.getSettings().setDefaultTextEncodingName(webViewConfig);
	}
}
