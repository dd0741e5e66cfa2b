/*
 * Base for area lookups: holds the code-keyed and name-keyed maps that getAllAreaInfos fills, and
 * fills them on construction.
 */
package com.eltevel.tudouad.component.core.service.impl;

import com.eltevel.tudouad.component.core.entity.AreaEntity;
import com.eltevel.tudouad.component.core.service.AreaManager;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAreaManager implements AreaManager {
	
	/**
	 * 地区文件路径
	 */
	protected static final String AREA_CODE_PATH = "/area_code.txt";
	
	/**
	 * 地区文件信息中,信息分割符
	 */
	protected static final String AREA_SEPARATOR = ",";
	
	/**
	 * 地区文件信息map对象,key:area code,value:area info(area name)
	 */
	protected Map<Long, AreaEntity> areaMap = new HashMap<Long, AreaEntity>();
	
	/**
	 * 地区文件信息map对象,key:area name,value:area info(area code)
	 */
	protected Map<String, AreaEntity> codeMap = new HashMap<String, AreaEntity>();
	
	/**
	 * 读取地区文件内容,并组装成Map<key,value>
	 * key:地区编号
	 * value:地区名称
	 *
	 */
	protected abstract void getAllAreaInfos();
	
	/**
	 * 初始化
	 *
	 */
	@Override
	public void doInit() {
		getAllAreaInfos();
	}
	
	/**
	 * Package-private, so only subclasses in this package can use it. It runs the subclass loader
	 * before the subclass constructor body, and a later doInit loads again, replacing entries with
	 * equal keys.
	 */
	BaseAreaManager() {
		getAllAreaInfos();
	}
}
