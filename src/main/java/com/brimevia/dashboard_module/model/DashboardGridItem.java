/*
 * Serializable holder for one dashboard grid cell, holding a count string, two names, an id and a
 * resource id; setCount zero-pads a single digit.
 */
package com.brimevia.dashboard_module.model;

import android.text.TextUtils;

import java.io.Serializable;

public class DashboardGridItem implements Serializable {

	/**
	 * The constructor sets this directly, so a count given there is not padded.
	 */
	private String count;
	private String displayableName;
	private int id;
	private String name;
	private int resId;

	public DashboardGridItem(String count, String displayableName, int id, String name, int resId) {
		this.count = count;
		this.displayableName = displayableName;
		this.id = id;
		this.name = name;
		this.resId = resId;
	}

	public String getCount() {
		return this.count;
	}

	public String getDisplayableName() {
		return this.displayableName;
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public int getResId() {
		return this.resId;
	}

	/**
	 * Null or empty is stored unchanged. Otherwise the trimmed text is checked: exactly one digit
	 * is stored with a leading "0", so " 7 " becomes "07". Anything else, such as " 12" or "9+",
	 * is kept as passed and is not trimmed.
	 */
	public void setCount(String count) {
		if (TextUtils.isEmpty(count)) {
			this.count = count;
			return;
		} else {
			String str = count.trim();
			if (TextUtils.isDigitsOnly(str) && str.length() == 1) {
				this.count = ("0" + str);
				return;
			} else {
				this.count = count;
				return;
			}
		}
	}

	public void setDisplayableName(String displayableName) {
		this.displayableName = displayableName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}
}
