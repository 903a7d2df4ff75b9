/*
 * Robolectric tests for the voice correction launchers and the English support query. The Chinese
 * launcher should filter its text and start the viewer, or return -1 and start nothing when no
 * character passes. The English launcher should forward every argument as an extra. SupportCorrect
 * runs against an in-memory reading provider registered inside that test.
 */
package com.dravoro.util.voicecorrect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravoro.app.ecortest.ECortestProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceCorrectTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void chineseCorrectKeepsSevenAcceptedCharacters() {
		// 😀 is a surrogate pair and counts as one of the seven
		assertEquals(0, BestaCCorrectJar.Correct(activity, "ab中文,字😀典词句子更", "info"));

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("cn.bxc.ccorrect.show", started.getAction());
		assertEquals("中文字😀典词句", started.getStringExtra("words"));
		assertEquals("info", started.getStringExtra("voice"));
	}

	@Test
	public void chineseCorrectWithNothingAcceptedFails() {
		// The letters and the lone high surrogate are all expected to be rejected, leaving nothing
		// to send.
		assertEquals(-1, BestaCCorrectJar.Correct(activity, "abc\ud800", "info"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void englishCorrectSendsItsExtras() {
		byte[] voice = { 1, 2, 3 };
		assertEquals(0, BestaECorrectJar.Correct(activity, "apple", "ˈæpl", "us", "7", voice, "mp3"));

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("cn.bxc.ecorrect.show", started.getAction());
		assertEquals("apple", started.getStringExtra("words"));
		assertEquals("ˈæpl", started.getStringExtra("phonetic"));
		assertEquals("us", started.getStringExtra("phonetic_mode"));
		assertEquals("7", started.getStringExtra("id"));
		assertArrayEquals(voice, started.getByteArrayExtra("voicebuf"));
		assertEquals("mp3", started.getStringExtra("voicetype"));
	}

	@Test
	public void supportCorrectReachesTheEngine() {
		Robolectric.setupContentProvider(ECortestProvider.class, "com.dravoro.app.ecortest.provider");

		// The provider's update answers 0 only when the values equal those already stored for the
		// word, so the repeat gives 0 and the changed phonetic gives 1 again.
		assertEquals(1, BestaECortestOrder.SupportCorrect(activity, "apple", "ˈæpl", "n", "us"));
		assertEquals(0, BestaECortestOrder.SupportCorrect(activity, "apple", "ˈæpl", "n", "us"));
		assertEquals(1, BestaECortestOrder.SupportCorrect(activity, "apple", "ˈæpəl", "n", "us"));
	}
}
