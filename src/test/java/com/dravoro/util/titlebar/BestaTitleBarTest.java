/*
 * Robolectric tests for the title bar helpers, checked against the broadcasts the application
 * records. set should send the title action with only the extras it was given. clear should send
 * nothing. clearEx should send one broadcast that holds just the target package.
 */
package com.dravoro.util.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BestaTitleBarTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void setBroadcastsOnlyTheGivenExtras() {
		BestaTitleBar.set(app, "com.example.dict", "Title", null);

		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("com.dravoro.android.utils.titlebar", sent.getAction());
		assertEquals("com.example.dict", sent.getStringExtra("target"));
		assertEquals("Title", sent.getStringExtra("replacedTitle"));
		// A null package argument should leave the replacedPackageName extra out entirely rather
		// than store it as null.
		assertFalse(sent.hasExtra("replacedPackageName"));
	}

	@Test
	public void clearExSendsJustTheTargetAndClearSendsNothing() {
		BestaTitleBar.clear(app);
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

		BestaTitleBar.clearEx(app, "com.example.dict");
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals(1, sent.size());
		assertEquals(1, sent.get(0).getExtras().size());
		assertEquals("com.example.dict", sent.get(0).getStringExtra("target"));
	}
}
