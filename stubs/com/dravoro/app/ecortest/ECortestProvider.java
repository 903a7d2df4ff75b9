/*
 * Stand-in for the device's English reading engine, the program behind
 * content://com.dravoro.app.ecortest.provider, which is not here. Only update does anything: it
 * keeps the corrections it is sent in memory, keyed by the word.
 */
package com.dravoro.app.ecortest;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;

public class ECortestProvider extends ContentProvider {

	private final HashMap<String, ContentValues> corrections = new HashMap<String, ContentValues>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		ContentValues old = corrections.put(values.getAsString("key"), values);
		return values.equals(old) ? 0 : 1;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		return null;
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
}
