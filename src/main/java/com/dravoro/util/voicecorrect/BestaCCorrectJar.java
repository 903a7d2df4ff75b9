/*
 * Sends up to seven Chinese characters from cmd, with playback info, to a correction screen.
 * Correct keeps characters accepted by iswchinese or surrogate pairs found by isUTF16Code, returns
 * -1 and starts nothing when none are kept, and otherwise starts the activity and returns 0.
 */
package com.dravoro.util.voicecorrect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 点读纠正发送类
 * 
 */
public class BestaCCorrectJar {

	/**
	 * 提供给外部应用的汉字点读纠正的接口
	 * 
	 * @param context
	 *            Activity的上下文
	 * @param cmd
	 *            需要纠正的条目
	 * @param voicePlayItemInfo
	 *            点读的相关信息
	 * @return int 小于0表示纠正错误；大于或等于零表示纠正成功。
	 */
	public static int Correct(Context context, String cmd, String voicePlayItemInfo)
	{
		int retVal = 0; 
		
		Intent in = new Intent();
		in.setAction("cn.bxc.ccorrect.show");
		Bundle b = new Bundle();
		
		// 最多取7个汉字，代理对占两个char，因此每遇到一个代理对上限加一
		int maxLength = 7;
		String NewStr = "";
		
		// Example: "a中b文" yields "中文"; any surrogate pair is kept whatever its script, and seven
		// pairs fill fourteen chars before the loop stops.
		for (int i = 0; i < cmd.length() && NewStr.length() < maxLength; i++) {
			if(i+1 < cmd.length() && isUTF16Code(cmd.charAt(i), cmd.charAt(i+1)))
			{
				NewStr += cmd.charAt(i);
				NewStr += cmd.charAt(i+1);
				i++;
				maxLength++;
			}
			else if (iswchinese(cmd.charAt(i))) {
				NewStr += cmd.charAt(i);
			} 
		}
		if (NewStr.isEmpty()) {
			retVal = -1;
		} else {
			cmd = NewStr;
			b.putString("words", cmd);
			b.putString("voice", voicePlayItemInfo);
			in.putExtras(b);
			((Activity) context).startActivity(in);
		}

		return retVal;
	}
    
    /** 判断是否是汉字
     * @param c        需要判断的字符
	 * @return        如果是汉字，则返回true，否则返回false
	 */
    private static boolean iswchinese(char c) {
    	// The ranges together accept 0x3400 to 0xFAFF except 0xAC00 to 0xDFFF.
    	if(c <= 0x9fa5 && c >=0x3400||
    	   c <= 0xfaff && c >=0xe000||
    	   c <= 0xabff && c >=0x9fa6)
    		return true;
    	else
    		return false;
	}

    /** 判断两个字符是否组成UTF-16代理对
     */
    private static boolean isUTF16Code(char hi,char low) {
    	// Masking with 0xfc00 keeps the top six bits, so hi must lie in 0xd800-0xdbff and low in
    	// 0xdc00-0xdfff.
    	if((hi & 0xfc00) == 0xd800 && (low & 0xfc00)==0xdc00)
    		return true;
    	else
    		return false;
	}

}
