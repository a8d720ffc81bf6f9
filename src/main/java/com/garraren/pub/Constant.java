package com.garraren.pub;

import com.garraren.eneity.ImageInfo;

import java.util.ArrayList;

/**
 * App-wide state: the loaded ad lists and the index of the visible tab.
 */
public class Constant {

	public static ArrayList<ImageInfo> imageInfoList = new ArrayList<ImageInfo>(); // 首页广告
	public static ArrayList<ImageInfo> newimageInfoList = new ArrayList<ImageInfo>(); // 新闻页广告
	/**
	 * Index of the visible tab, 0 to 3. MainActivity.selectBranchType writes it.
	 */
	public static int searchNum = 0;
}
