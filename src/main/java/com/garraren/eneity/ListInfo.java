/*
 * Holds one product entry as plain string fields with getters and setters, serializable so it can
 * be written with Java serialization. ListAdapter shows cpName as the row title, cpXmoney and
 * cpYmoney as prices, ysNum and pjNum as counts, cpJj as text and img as the image URL.
 */
package com.garraren.eneity;

import java.io.Serializable;

public class ListInfo implements Serializable {
	
	/**
	 * Fixed explicitly, so the serialized form does not get a computed id that changes whenever
	 * the class is edited.
	 */
	private static final long serialVersionUID = 1L;
	private String cpId;
	private String cpName;
	private String cpJj;
	/**
	 * Prices and counts are kept as strings and shown exactly as received.
	 */
	private String cpYmoney;
	private String cpXmoney;
	private String pjNum;
	private String ysNum;
	private String cpYy;
	private String img;
	private String url;
	
	
	public String getCpId() {
		return cpId;
	}
	public void setCpId(String cpId) {
		this.cpId = cpId;
	}
	public String getCpName() {
		return cpName;
	}
	public void setCpName(String cpName) {
		this.cpName = cpName;
	}
	public String getCpJj() {
		return cpJj;
	}
	public void setCpJj(String cpJj) {
		this.cpJj = cpJj;
	}
	public String getCpYmoney() {
		return cpYmoney;
	}
	public void setCpYmoney(String cpYmoney) {
		this.cpYmoney = cpYmoney;
	}
	public String getCpXmoney() {
		return cpXmoney;
	}
	public void setCpXmoney(String cpXmoney) {
		this.cpXmoney = cpXmoney;
	}
	public String getPjNum() {
		return pjNum;
	}
	public void setPjNum(String pjNum) {
		this.pjNum = pjNum;
	}
	public String getYsNum() {
		return ysNum;
	}
	public void setYsNum(String ysNum) {
		this.ysNum = ysNum;
	}
	public String getCpYy() {
		return cpYy;
	}
	public void setCpYy(String cpYy) {
		this.cpYy = cpYy;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	
	
}
