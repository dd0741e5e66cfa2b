/*
 * Static facade that converts between area names and area codes by handing every call to one
 * shared AreaFileManagerImpl.
 */
package com.eltevel.tudouad.component.util;

import com.eltevel.tudouad.component.core.service.AreaManager;
import com.eltevel.tudouad.component.core.service.impl.AreaFileManagerImpl;

/**
 * 地区的中文和code码之间的转化
 * 1. name转化为code
 * 2. code转化为name
 */
public class AreaUtil {
	/**
	 * Created once when the class loads and shared by all callers.
	 */
	private static final AreaManager areaManager = new AreaFileManagerImpl();
	
	private AreaUtil(){
		
	}
	/**
	 * 地区的code码转化为地区的名称（中文或者ENGLISH）
	 * @param code
	 * @return String
	 */
	public static String convertCodeToName(String code){
		return areaManager.convertCodeToName(code);
	}
	
	/**
	 * 地区名称（中文或者ENGLISH）转化为地区的code码
	 * @param name
	 * @return String
	 */
	public static String convertNameToCode(String name){
		// String.valueOf turns whatever the manager returns into text.
		return String.valueOf(areaManager.convertNameToCode(name));
	}
	
}
