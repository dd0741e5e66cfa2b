/*
 * Plain data holder pairing a numeric area code with its area name; it has no logic beyond getters
 * and setters.
 */
package com.eltevel.tudouad.component.core.entity;

/**
 * 地区信息实体类
 *
 */
public class AreaEntity {
	
	/**
	 * 地区编号
	 */
	private Long areaCode;
	
	/**
	 * 地区名称
	 */
	private String areaName;

	public Long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Long areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
}
