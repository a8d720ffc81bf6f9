/*
 * Serializable bean for one ad, with five string fields set and read through plain accessors that
 * do no checks. Constant's two ad lists hold these, and the tests read gg_id and gg_tip from the
 * home list after MainActivity.ZeroImage loads it.
 */
package com.garraren.eneity;

import java.io.Serializable;

/**
 * Ad entry from guanggao/getguanggaolist.aspx, kept as strings exactly as received.
 */
public class ImageInfo implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;
	private String gg_id;
	private String gg_img;
	private String gg_s_img;
	private String gg_tip;
	private String gg_url;

	public String getGg_id() {
		return gg_id;
	}
	public void setGg_id(String gg_id) {
		this.gg_id = gg_id;
	}
	public String getGg_img() {
		return gg_img;
	}
	public void setGg_img(String gg_img) {
		this.gg_img = gg_img;
	}
	public String getGg_s_img() {
		return gg_s_img;
	}
	public void setGg_s_img(String gg_s_img) {
		this.gg_s_img = gg_s_img;
	}
	public String getGg_tip() {
		return gg_tip;
	}
	public void setGg_tip(String gg_tip) {
		this.gg_tip = gg_tip;
	}
	public String getGg_url() {
		return gg_url;
	}
	public void setGg_url(String gg_url) {
		this.gg_url = gg_url;
	}
}
