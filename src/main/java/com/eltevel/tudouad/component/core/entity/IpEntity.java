/*
 * Plain data holder for one address range, from beginIp to endIp as numbers, and the city code for
 * that range.
 */
package com.eltevel.tudouad.component.core.entity;

/**
 * IP地址段信息实体类
 *
 */
public class IpEntity {
	
	/**
	 * ip起始地址
	 */
	private Long beginIp;
	
	/**
	 * ip结束地址
	 */
	private Long endIp;
	
	/**
	 * 所在地区的city code
	 */
	private String cityCode;

	public Long getBeginIp() {
		return beginIp;
	}

	public void setBeginIp(Long beginIp) {
		this.beginIp = beginIp;
	}

	public Long getEndIp() {
		return endIp;
	}

	public void setEndIp(Long endIp) {
		this.endIp = endIp;
	}

	/**
	 * The city code is a String here, while AreaEntity keeps its code as a Long.
	 */
	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
}
