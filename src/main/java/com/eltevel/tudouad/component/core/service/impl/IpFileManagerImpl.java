/*
 * Loads the mainland and overseas IP range tables from the ip_area.txt and ip_oversea.txt
 * resources into maps keyed by range start. It also builds the sorted start arrays that
 * BaseIpManager's lookups search. Each line has the form begin,end,cityCode, with begin and end as
 * numbers.
 */
package com.eltevel.tudouad.component.core.service.impl;

import com.eltevel.tudouad.component.core.entity.IpEntity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * IP地址服务类
 * 
 */
public class IpFileManagerImpl extends BaseIpManager {

	private static transient Log loger = LogFactory.getLog(IpFileManagerImpl.class);

	@Override
	protected void getAllIpInfos() {
		
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(IpFileManagerImpl.class.getResourceAsStream(IP_AREA_PATH)));
            char[] begin = new char[1];
            // Reading one character tests for the end of input, and it is then joined with the
            // rest of the line. Any exception is logged and stops loading, keeping the entries
            // already put.
            while (reader.read(begin) > -1) {
               String content = reader.readLine();
               IpEntity ipInfo = assembleIpEntity(begin[0]+content);
               // A later line with the same begin replaces the earlier one.
               ipMap.put(ipInfo.getBeginIp(), ipInfo);
            }
		}catch (Exception e) {
			String msg = "";
			if (e instanceof FileNotFoundException) {
				msg = "ip_area.txt not found";
			}else {
				msg = "parse ip_area.txt error";
			}
			loger.error(msg, e);
		}
	}
	
	/**
	 * 对大陆ip地址从小到大排序
	 */
	@Override
	protected void sortIpBeginNumber() {
		
		// Copies the current keys, so this must run after getAllIpInfos.
		ipBeginNumbers = new Long[ipMap.size()];
		int k = 0;
		for (Long number : ipMap.keySet()) {
			ipBeginNumbers[k++] = number;
		}
		Arrays.sort(ipBeginNumbers);
	}
	
	/**
	 * 读取海外ip文件内容,并组装成Map<key,value>
	 * key:ip起始地址
	 * value:ipEntity
	 */
	@Override
	protected void getAllOverseaIpInfos() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					IpFileManagerImpl.class.getResourceAsStream(IP_OVERSEA_PATH)));
			char[] begin = new char[1];
			while (reader.read(begin) > -1) {
				String content = reader.readLine();
				IpEntity ipInfo = assembleIpEntity(begin[0] + content);
				ipOverseaMap.put(ipInfo.getBeginIp(), ipInfo);
			}
		} catch (Exception e) {
			String msg = "";
			if (e instanceof FileNotFoundException) {
				msg = "ip_oversea.txt not found";
			} else {
				msg = "parse ip_oversea.txt error";
			}
			loger.error(msg, e);
		}
	}

	@Override
	protected void sortOverseaIpBeginNumber() {
		// Same as sortIpBeginNumber, for the overseas map.
		ipOverseaBeginNumbers = new Long[ipOverseaMap.size()];
		int k = 0;
		for (Long number : ipOverseaMap.keySet()) {
			ipOverseaBeginNumbers[k++] = number;
		}
		Arrays.sort(ipOverseaBeginNumbers);
	}

	/**
	 * 将读取的ip信息字符串组装成一个IpEntity实体类
	 * 
	 * @param content 从文件中读取的一条ip信息
	 * @return
	 */
	private IpEntity assembleIpEntity(String content) {
		// StringUtils.split treats adjacent commas as one separator. A line with fewer than three
		// fields throws ArrayIndexOutOfBoundsException, which the loaders catch.
		String[] ipEntityString = StringUtils.split(content, IP_SEPARATOR);
		IpEntity ipEntity = new IpEntity();
		ipEntity.setBeginIp(new Long(ipEntityString[0]));
		ipEntity.setEndIp(new Long(ipEntityString[1]));
		ipEntity.setCityCode(ipEntityString[2]);
		return ipEntity;
	}
}
