package com.dravoro.util.voicecorrect;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * 英文点读引擎支持修改发送类
 * 
 */
public class BestaECortestOrder {
	/**
	 * Support is checked through the provider's update; with no provider, the resolver rejects the
	 * authority and -1 is returned.
	 */
	private static final Uri CONTENT_URI = Uri.parse("content://com.dravoro.app.ecortest.provider");

	/**
	 * 更改单词的发音
	 * 
	 * @param context
	 *         　　Activity的上下文
	 * @param key
	 *         　　需要检索的单词
	 * @param phonetic
	 *           　英文单词的发音符号
	 * @param Label
	 *           　英文单词的label字段的值
	 * @param phontictype
	 *           　发音类型标识
	 * @return 　int 大于等于零表示支持
	 *            小于零表示不支持
	 */
	public static int SupportCorrect(Context context, String key,
			String phonetic, String Label, String phontictype) {

		ContentValues values = new ContentValues();
		values.put("key", key);
		values.put("phonetic", phonetic);
		values.put("label", Label);
		values.put("phontictype", phontictype);
		// The row count returned by the provider is used directly as the support flag; a value of
		// at least 0 means supported.
		try {
			return context.getContentResolver().update(CONTENT_URI, values, null,
					null);
		} catch (IllegalArgumentException exception) {
			return -1;
		}
	}
}
