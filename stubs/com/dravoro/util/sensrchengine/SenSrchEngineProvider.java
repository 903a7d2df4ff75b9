/*
 * Stand-in for the device's sentence search engine, the program behind
 * content://com.dravoro.util.sensrchengine, which is not here. It holds a few example sentences
 * and searches them for real; only query does anything.
 */
package com.dravoro.util.sensrchengine;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class SenSrchEngineProvider extends ContentProvider {

	private static final int RUN_KEY_TYPE = 0x0008;

	// 源语言、目标语言、关键字、例句、译文
	private static final String[][] SENTENCES = {
			{ "en", "zh", "apple", "I eat an apple every day.", "我每天吃一个苹果。" },
			{ "en", "zh", "book", "This book is about history.", "这本书是关于历史的。" },
			{ "en", "zh", "rain", "It will rain tomorrow.", "明天会下雨。" },
			{ "zh", "en", "苹果", "这个苹果很甜。", "This apple is sweet." },
			{ "zh", "en", "学校", "我们的学校很大。", "Our school is big." },
	};

	private static final List<String> COLUMNS = Arrays.asList("_srcLange",
			"_dstLange", "_keywords", "_srcContent", "_dstContent");

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		int searchType = Integer.parseInt(selectionArgs[0]);
		MatrixCursor cursor = new MatrixCursor(projection);
		for (int i = 0; i < SENTENCES.length; i++) {
			String[] sentence = SENTENCES[i];
			if (!sentence[0].equals(selectionArgs[1])
					|| !sentence[1].equals(selectionArgs[2])) {
				continue;
			}
			if (searchType != RUN_KEY_TYPE && !sentence[3].toLowerCase()
					.contains(selection.toLowerCase())) {
				continue;
			}
			Object[] row = new Object[projection.length];
			for (int c = 0; c < projection.length; c++) {
				row[c] = projection[c].equals("_id") ? Integer.valueOf(i)
						: sentence[COLUMNS.indexOf(projection[c])];
			}
			cursor.addRow(row);
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
}
