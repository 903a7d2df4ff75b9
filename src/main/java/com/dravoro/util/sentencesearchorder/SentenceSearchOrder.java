/*
 * Runs a sentence search through a content provider and, if rows come back, opens an
 * example-sentence screen for the same query. runSentSrch builds the projection and selection from
 * the search type, always passing the type and both language codes as selection arguments;
 * sentenceShow uses only the row count before starting the screen for a result with
 * SEARCH_REQUEST_CODE. Both cast the context to Activity.
 */
package com.dravoro.util.sentencesearchorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class SentenceSearchOrder {

	public static final String COLUMNS_ID = "_id";

	public static final String COLUMNS_KEYWORDS = "_keywords";

	public static final String COLUMNS_SRCCONTENT = "_srcContent";

	public static final String COLUMNS_DSTCONTENT = "_dstContent";

	/**
	 * runSentSrch only tells RUN_KEY_TYPE apart from the rest; the type reaches the provider as a
	 * decimal string, e.g. RUN_KEY_TYPE becomes "8".
	 */
	public static final int RUN_CMPSRCH_TYPE = 0x0000;

	public static final int RUN_ALLMATCH_TYPE = 0x0001;

	public static final int RUN_EXPDICT_TYPE = 0x0002;

	public static final int RUN_SENSRCH_TYPE = 0x0004;

	public static final int RUN_KEY_TYPE = 0x0008;

	public static final int RUN_UNKNOW_TYPE = 0x0FFFF;

	private static final Uri CONTENT_URI = Uri
			.parse("content://com.dravoro.util.sensrchengine");

	public static final int SEARCH_REQUEST_CODE = 0x01007;

	public static Cursor runSentSrch(Context context, String strSearchBuf,
			String scrLange, String dstLange, int searchType) {
		final String[] projection;
		final String where;
		final String[] whereArgs;

		// Keyword mode requests only the keyword column and no selection; every other type sends
		// strSearchBuf itself as the selection text.
		if (searchType == RUN_KEY_TYPE) {
			projection = new String[] { COLUMNS_KEYWORDS };

			where = null;

			whereArgs = new String[] { String.valueOf(searchType), scrLange,
					dstLange };
		} else {
			projection = new String[] { COLUMNS_SRCCONTENT, COLUMNS_DSTCONTENT };

			where = strSearchBuf;

			whereArgs = new String[] { String.valueOf(searchType), scrLange,
					dstLange };
		}
		final Cursor cursor = context.getContentResolver().query(CONTENT_URI,
				projection, where, whereArgs, null);
		((Activity) context).startManagingCursor(cursor);
		cursor.moveToFirst();
		return cursor;
	}

	public static int sentenceShow(Context context, String strSearchBuf,
			String scrLange, String dstLange, int searchType) {
		// An empty buffer is rejected before any query; a null one throws NullPointerException
		// here.
		if (strSearchBuf.isEmpty()) {
			throw new IllegalArgumentException("searchBuf is empty!\n");
		}

		final Cursor cursor = runSentSrch(context, strSearchBuf, scrLange,
				dstLange, searchType);
		int srchRet = cursor.getCount();

		if (0 == srchRet) {
			Log.w("SentenceSearchOrder", "srchRet = 0");
			return srchRet;
		} else {
			Bundle b = new Bundle();
			b.putString("searchSentence", strSearchBuf);
			b.putString("scrLange", scrLange);
			b.putString("dstLange", dstLange);
			b.putInt("searchtype", searchType);
			Intent in = new Intent();
			// The translator package gets the Ex action; every other caller gets the plain one.
			if (context.getPackageName().equals("com.dravoro.app.translator")) {
				in.setAction("com.dravoro.app.dict.exampledict.ShowSentenceEx");
			} else {
				in.setAction("com.dravoro.app.dict.exampledict.ShowSentence");
			}
			in.putExtras(b);
			((Activity) context).startActivityForResult(in, SEARCH_REQUEST_CODE);
		}

		return srchRet;
	}
}
