/*
 * Robolectric tests for the two paths of the dictionary engine loader. With a keyword bundle it
 * should start a cross-search over every path in the semicolon-separated list and send two title
 * broadcasts. With no arguments it should open the single engine file through a view intent.
 * Started activities and broadcasts are read back from Robolectric's shadows.
 */
package com.dravoro.util.dictengineloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BestaDictEngineLoaderTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void keywordStartsCrossSearchOverAllEngines() {
		Bundle key = new Bundle();
		key.putString("keyword", "apple");
		Bundle control = new Bundle();
		// The Object array holds the keyword bundle first and a second bundle that should be
		// handed on unchanged as controlBundle; the path string should split on semicolons into
		// two file names.
		BestaDictEngineLoader.Load(activity, "Card", "/dict/a.egn;/dict/b.egn",
				"com.example.dict", new Object[] { key, control });

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BestaDictEngineLoader.CROSSSEARCH_ACTION, started.getAction());
		assertEquals("apple", started.getStringExtra("keyword"));
		assertEquals(Arrays.asList("/dict/a.egn", "/dict/b.egn"),
				started.getStringArrayListExtra("fileNames"));
		assertEquals(control, started.getParcelableExtra("controlBundle"));

		List<Intent> titles = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Expected order: first a broadcast aimed at the caller's package, then one aimed at a
		// second target carrying the caller's title and package as replacements.
		assertEquals(2, titles.size());
		assertEquals("com.example.dict", titles.get(0).getStringExtra("target"));
		assertEquals("com.dravoro.app.dict.engine", titles.get(1).getStringExtra("target"));
		assertEquals("Card", titles.get(1).getStringExtra("replacedTitle"));
		assertEquals("com.example.dict", titles.get(1).getStringExtra("replacedPackageName"));
	}

	@Test
	public void noKeywordViewsTheEngineFile() {
		BestaDictEngineLoader.Load(activity, "Card", "/dict/a.egn", "com.example.dict", null);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("file:///dict/a.egn", started.getDataString());
		assertEquals("dict/egn", started.getType());
	}
}
