package com.eltevel.tudouad.component.core.service;

/**
 * 地区相关类
 *
 */
public interface AreaManager {
	
	/**
	 * 初始化方法
	 *
	 */
	public void doInit();
	
	/**
	 * 把city code 转换成city name
	 *
	 * @param code
	 * @return
	 */
	public String convertCodeToName(String code);
	
    /**
     * 把city name 转换成city code
     *
     * @param name
     * @return
     */
	public Long convertNameToCode(String name);
}
