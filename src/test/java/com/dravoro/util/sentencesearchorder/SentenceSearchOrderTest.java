/*
 * Robolectric tests for the sentence search helpers, run against the example-sentence content
 * provider that is registered before each test. runSentSrch should return the matching sentence
 * rows, or with the key type every keyword row for a language pair. sentenceShow should start a
 * viewer for result when sentences match and pick the extended viewer for the translator package.
 * On no match it should start nothing, and empty text should throw IllegalArgumentException.
 */
package com.dravoro.util.sentencesearchorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;

import com.dravoro.util.sensrchengine.SenSrchEngineProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SentenceSearchOrderTest {

	/**
	 * Changes only the reported package name, which is what should switch sentenceShow to the
	 * extended viewer action.
	 */
	public static class TranslatorActivity extends Activity {
		@Override
		public String getPackageName() {
			return "com.dravoro.app.translator";
		}
	}

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void registerEngine() {
		// Has to run before any search so that the queries below have a provider to answer them.
		Robolectric.setupContentProvider(SenSrchEngineProvider.class, "com.dravoro.util.sensrchengine");
	}

	@Test
	public void runSentSrchFindsSentencesAndKeywords() {
		// Upper-case APPLE still matches because the provider lower-cases both texts before
		// comparing, and only the English-to-Chinese apple sentence qualifies.
		Cursor found = SentenceSearchOrder.runSentSrch(activity, "APPLE", "en", "zh",
				SentenceSearchOrder.RUN_SENSRCH_TYPE);
		assertEquals(1, found.getCount());
		assertEquals("I eat an apple every day.", found.getString(
				found.getColumnIndexOrThrow(SentenceSearchOrder.COLUMNS_SRCCONTENT)));
		assertEquals("我每天吃一个苹果。", found.getString(
				found.getColumnIndexOrThrow(SentenceSearchOrder.COLUMNS_DSTCONTENT)));

		// With the key type the provider skips the text match, so "x" is irrelevant and both
		// Chinese-to-English rows come back, the first with keyword 苹果.
		Cursor keys = SentenceSearchOrder.runSentSrch(activity, "x", "zh", "en",
				SentenceSearchOrder.RUN_KEY_TYPE);
		assertEquals(2, keys.getCount());
		assertEquals("苹果", keys.getString(0));
	}

	@Test
	public void sentenceShowStartsTheViewerForResult() {
		// One English-to-Chinese sentence contains rain, so 1 is expected here, against 0 for
		// zebra further down.
		assertEquals(1, SentenceSearchOrder.sentenceShow(activity, "rain", "en", "zh",
				SentenceSearchOrder.RUN_SENSRCH_TYPE));

		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.dravoro.app.dict.exampledict.ShowSentence", started.intent.getAction());
		assertEquals(SentenceSearchOrder.SEARCH_REQUEST_CODE, started.requestCode);
		Bundle extras = started.intent.getExtras();
		assertEquals("rain", extras.getString("searchSentence"));
		assertEquals("en", extras.getString("scrLange"));
		assertEquals("zh", extras.getString("dstLange"));
		assertEquals(SentenceSearchOrder.RUN_SENSRCH_TYPE, extras.getInt("searchtype"));
	}

	@Test
	public void translatorGetsTheExtendedViewer() {
		Activity translator = Robolectric.buildActivity(TranslatorActivity.class).setup().get();
		SentenceSearchOrder.sentenceShow(translator, "学校", "zh", "en",
				SentenceSearchOrder.RUN_SENSRCH_TYPE);

		assertEquals("com.dravoro.app.dict.exampledict.ShowSentenceEx",
				shadowOf(translator).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void noMatchStartsNothingAndEmptyTextIsRefused() {
		assertEquals(0, SentenceSearchOrder.sentenceShow(activity, "zebra", "en", "zh",
				SentenceSearchOrder.RUN_SENSRCH_TYPE));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		try {
			SentenceSearchOrder.sentenceShow(activity, "", "en", "zh", SentenceSearchOrder.RUN_SENSRCH_TYPE);
			throw new AssertionError("empty text accepted");
		} catch (IllegalArgumentException expected) {
		}
	}
}
