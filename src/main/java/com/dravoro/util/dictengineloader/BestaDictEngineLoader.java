/*
 * Opens a dictionary engine: Load broadcasts title-bar replacements, then builds one Intent that
 * is either a cross-search carrying the keyword and the engine paths split by divideFileName, or a
 * VIEW of the engine file. Both forms get the same package and title extras and an optional
 * control Bundle before being started from the context.
 */
package com.dravoro.util.dictengineloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dravoro.util.titlebar.BestaTitleBar;

import java.io.File;
import java.util.ArrayList;

/**
 * 加载词典引擎公共方法
 * 
 */
public class BestaDictEngineLoader {

	// 跨界搜索的Action
	public static final String CROSSSEARCH_ACTION = "com.dravoro.app.dict.CROSSSEARCH";

	// 词典引擎的包名
	private static final String enginePackName = "com.dravoro.app.dict.engine";

	// keyword字符串
	private static final String KEYWORD = "keyword";// search keyword

	// 加载词典引擎
	public static void Load(Context context, String cardName,
			String egnPath, String dictPackName, Object[] objects) {

		// cardName
		// 卡片名称，显示在标题栏上
		// egnPath
		// 词典引擎路径（以分号分割多个路径）
		// dictPackName
		// 词典包名，作为Intent的Extra和标题栏的替换包名
		// Object
		// objects[0]为含有关键字的Bundle，objects[1]为词典引擎控制信息的Bundle
		// 有关键字时发送“跨界”搜索，否则直接打开词典引擎文件

		BestaTitleBar.set(context, dictPackName, cardName, dictPackName);
		// Two broadcasts go out: one targets the dictionary package, the other the engine package,
		// both with the card name as title and the dictionary package as replacement.
		BestaTitleBar.set(context, BestaDictEngineLoader.enginePackName,
				cardName, dictPackName);

		String keyword = null;
		if (objects != null) {
			// When objects is non-null it must hold at least one element, and objects[0] must be a
			// Bundle or the cast throws.
			if (objects[0] != null) {
				Bundle keybundle = (Bundle) objects[0];
				keyword = keybundle.getString(KEYWORD);
			}
		}

		Intent searchthis = new Intent();
		if (keyword != null) {
			searchthis.setAction(CROSSSEARCH_ACTION);
			searchthis.putExtra(KEYWORD, keyword);
			searchthis.putExtra("fileNames", divideFileName(egnPath));
		} else {
			searchthis.setAction(Intent.ACTION_VIEW);
			File file = new File(egnPath);
			searchthis.setDataAndType(Uri.fromFile(file), "dict/egn");
		}
		searchthis.putExtra("enginePackName", egnPath);
		searchthis.putExtra("setPkgName", dictPackName);
		searchthis.putExtra("dictPkgName", dictPackName);
		searchthis.putExtra("dictTitleName", cardName);
		if (objects != null) {
			if (objects.length > 1) {
				Bundle enginebundle = (Bundle) objects[1];
				searchthis.putExtra("controlBundle", enginebundle);
			}
		}
		context.startActivity(searchthis);
	}

	/**
	 * 切割文件名
	 * 
	 * @param dictURI
	 *            　字典名
	 */

	protected static ArrayList<String> divideFileName(String dictURI) {

		// Example: "a.egn;b.egn" gives [a.egn, b.egn]; String.split drops trailing empty strings,
		// so "a.egn;" gives [a.egn].
		ArrayList<String> dictPathList = new ArrayList<String>();
		// 文件名分割符号
		String Separator = ";";
		// 以“；”做词典名分割
		String[] dvdFileName = dictURI.split(Separator);
		// 遍历分割后的词典名
		for (int i = 0; i < dvdFileName.length; i++) {
			// 添加到列表中
			dictPathList.add(dvdFileName[i]);
		}

		return dictPathList;
	}
}
