/*
 * Robolectric tests for the text-view and web-view configuration helpers. One test reads captured
 * log output to confirm the search menu call is refused on an ordinary TextView. The other records
 * the raw values a WebView receives through canGoBackOrForward and reads back the encoding name
 * left in its settings.
 */
package com.dravoro.util.config;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

	/**
	 * Overrides canGoBackOrForward only to store each argument in call order and answer false, so
	 * the test sees the exact values passed without the view navigating.
	 */
	static class RecordingWebView extends WebView {
		final List<Integer> steps = new ArrayList<Integer>();

		RecordingWebView() {
			super(RuntimeEnvironment.getApplication());
		}

		@Override
		public boolean canGoBackOrForward(int steps) {
			this.steps.add(steps);
			return false;
		}
	}

	@Test
	public void searchMenuIsNotSupportedOnAStandardTextView() {
		TextViewConfig.useSearchMenu(new TextView(RuntimeEnvironment.getApplication()), true);
		TextViewConfig.useSearchMenu(null, false);

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TextViewConfig");
		// Both calls, including the one with a null view, are expected to log under this tag, and
		// only the second message is compared.
		assertEquals(2, logs.size());
		assertEquals("method TextViewConfig.useSearchMenu() is not support", logs.get(1).msg);
	}

	@Test
	public void webViewFlagsReachTheWebView() {
		RecordingWebView webView = new RecordingWebView();
		WebViewConfig.useSelectionMenu(webView, true);
		WebViewConfig.useSelectionMenu(webView, false);
		// True and false are expected to give two values one apart, true first.
		assertEquals(List.of(0xFFFFF825, 0xFFFFF824), webView.steps);

		WebViewConfig.chineseConvert(webView, WebViewConfig.CONVERT_TO_TRADITIONAL);
		assertEquals("besta-font-shape-2", webView.getSettings().getDefaultTextEncodingName());
	}
}
