package com.eltevel.tudouad.component.core.service;

/**
 * IP相关服务类
 *
 */
public interface IpManager {
	
	/**
	 * 初始化方法
	 *
	 */
	public void doInit();
	
	/**
	 * 根据ip地址获取其所在的city code
	 *
	 * @param ip
	 * @return
	 */
	public String searchCityCodeByIp(String ip);
	
	/**
	 * 根据ip整型编码获取其city code
	 *
	 * @param ipNumber
	 * @return
	 */
	public String getAreacodeByIpNumber(int ipNumber);
	
    /**
     * 根据ip地址获取其所在的city name
     *
     * @param ip
     * @return
     */
	public String searchCityNameByIp(String ip);
}
