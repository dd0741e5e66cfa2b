/*
 * Loads area records from the area_code.txt resource into two lookup maps, one keyed by numeric
 * code and one by name, and converts between them. Loading runs from the base constructor, so both
 * maps are filled as soon as the object is built.
 */
package com.eltevel.tudouad.component.core.service.impl;

import com.eltevel.tudouad.component.core.entity.AreaEntity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 地区信息服务类
 *
 */
public class AreaFileManagerImpl extends BaseAreaManager {

	private static transient Log loger = LogFactory.getLog(AreaFileManagerImpl.class);

	@Override
	protected void getAllAreaInfos() {
		
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(AreaFileManagerImpl.class.getResourceAsStream(AREA_CODE_PATH)));
            char[] begin = new char[1];
            // Reading one character tests for the end of input, and it is then joined with the
            // rest of the line, so each full line reaches assembleAreaEntity.
            while (reader.read(begin) > -1) {
               String content = reader.readLine();
               AreaEntity areaInfo = assembleAreaEntity(begin[0]+content);
               areaMap.put(areaInfo.getAreaCode(), areaInfo);
               codeMap.put(areaInfo.getAreaName(), areaInfo);
            }
		} catch (Exception e) {
			String msg = "";
			if (e instanceof FileNotFoundException) {
				msg = "area_code.txt not found";
			}else {
				msg = "parse area_code.txt error";
			}
			loger.error(msg, e);
		}
	}

	/**
	 * 将读取的地区信息字符串组装成一个AreaEntity实体类
	 *
	 * @param content 从文件中读取的一条地区信息
	 * @return
	 */
	private AreaEntity assembleAreaEntity(String content) {
		// Expects code,name; a non-numeric code throws NumberFormatException, which the catch
		// above logs, ending the load with the entries already put.
		String[] areaEntityString = StringUtils.split(content, AREA_SEPARATOR);
		AreaEntity areaEntity = new AreaEntity();
		areaEntity.setAreaCode(new Long(areaEntityString[0]));
		areaEntity.setAreaName(areaEntityString[1]);
		return areaEntity;
	}
	
	/**
	 * 把city code 转换成city name
	 *
	 * @param code
	 * @return
	 */
	@Override
	public String convertCodeToName(String code) {
		// A non-numeric code throws NumberFormatException, and a code that was not loaded makes
		// get return null, so getAreaName throws NullPointerException.
		return areaMap.get(Long.valueOf(code)).getAreaName();
	}
	
	/**
     * 把city name 转换成city code
     *
     * @param name
     * @return
     */
	@Override
	public Long convertNameToCode(String name) {
		return codeMap.get(name).getAreaCode();
	}
}
