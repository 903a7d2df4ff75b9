package com.dravoro.util.voicecorrect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 点读纠正发送类
 * 
 */
public class BestaECorrectJar {

	/**
	 * 提供给外部应用的英文点读纠正的接口
	 * 
	 * @param context
	 *            Activity的上下文
	 * @param keyword
	 *            需要检索的单词
	 * @param phontic
	 *            发音
	 * @param phonticmode
	 *            发音类型标记，例如美式、英式
	 * @param id
	 *            发音ID
	 * @param voicebuf
	 *            发音数据缓冲区
	 * @param voicetype
	 *            发音数据类型
	 * @return int 小于0表示纠正错误；大于或等于零表示纠正成功。
	 */
	public static int Correct(Context context, String keyword, String phontic,
			String phonticmode, String id, byte[] voicebuf, String voicetype)
	{
		// The result is always 0; the only failure paths are exceptions from the cast or
		// startActivity.
		int retVal = 0; 
		Intent in = new Intent();
		in.setAction("cn.bxc.ecorrect.show");
		Bundle b = new Bundle();
		b.putString("words", keyword);
		b.putString("phonetic", phontic);
		b.putString("phonetic_mode", phonticmode);
		b.putString("id", id);
		// voicebuf travels inside the intent, so a large buffer is subject to the binder
		// transaction size limit.
		b.putByteArray("voicebuf", voicebuf);
		b.putString("voicetype", voicetype);
		in.putExtras(b);
		((Activity) context).startActivity(in);

		return retVal;
	}
}
