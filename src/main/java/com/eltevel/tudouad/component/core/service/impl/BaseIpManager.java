/*
 * Resolves IP addresses to city codes using mainland and overseas range tables that subclasses
 * load and sort. doInit must run first, since it fills both tables and creates the
 * DefaultSearchEngine used by every lookup. A mainland miss, or a mainland code above 999999,
 * falls through to the overseas table. City names come from a newly built AreaFileManagerImpl.
 */
package com.eltevel.tudouad.component.core.service.impl;

import com.eltevel.tudouad.component.core.entity.IpEntity;
import com.eltevel.tudouad.component.core.service.AreaManager;
import com.eltevel.tudouad.component.core.service.IpManager;
import com.eltevel.tudouad.component.core.service.SearchEngine;
import com.eltevel.tudouad.component.util.IpUtil;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseIpManager implements IpManager {
	
	/**
	 * 中国大陆IP地址文件信息
	 */
	protected static final String IP_AREA_PATH = "/ip_area.txt";
	
	/**
	 * 海外IP地址文件信息
	 */
	protected static final String IP_OVERSEA_PATH = "/ip_oversea.txt";
	
	/**
	 * ip文件中,信息分割符
	 */
	protected static final String IP_SEPARATOR = ",";
	
	/**
	 * ip排序用比较类
	 */
	protected class IpEntityComparator implements Comparator<IpEntity> {

		@Override
		public int compare(IpEntity o1, IpEntity o2) {
			return 0;
		}

	}
	
	/**
	 * 大陆地区ip文件信息
	 */
	protected Map<Long, IpEntity> ipMap = new HashMap<Long, IpEntity>();
	
	/**
	 * 海外ip文件信息
	 */
	protected Map<Long, IpEntity> ipOverseaMap = new HashMap<Long, IpEntity>();
	
	/**
	 * ip排序用对象
	 */
	protected Long[] ipBeginNumbers = null;
	/**
	 * Sorted copies of the map keys; the search engine's binary search needs them in ascending
	 * order.
	 */
	protected Long[] ipOverseaBeginNumbers = null;
	private SearchEngine searchEngine; 
	
	public void setSearchEngine(SearchEngine searchEngine){
		this.searchEngine = searchEngine;
	}

	/**
	 * 读取ip文件内容,并组装成Map<key,value>
	 * key:ip起始地址
	 * value:ipEntity
	 *
	 */
	protected abstract void getAllIpInfos();
	
	/**
	 * 读取海外ip文件内容,并组装成Map<key,value>
	 * key:ip起始地址
	 * value:ipEntity
	 */
	protected abstract void getAllOverseaIpInfos();
	
	/**
	 * 对大陆ip地址从小到大排序
	 */
	protected abstract void sortIpBeginNumber();
	
	/**
	 * 对海外ip地址从小到大排序
	 */
	protected abstract void sortOverseaIpBeginNumber();
	
	/**
	 * 细节见 DefaultSearchEngine
	 */
	@Override
	public void doInit() {
		// Sorting must follow loading because it copies the map keys, and each load-and-sort pair
		// runs while holding that map's lock.
		synchronized (ipMap) {
			getAllIpInfos();
			sortIpBeginNumber();
		}
		
		synchronized (ipOverseaMap) {
			getAllOverseaIpInfos();
			sortOverseaIpBeginNumber();
		}
		
		// Assigned after loading, so it replaces any engine passed to setSearchEngine earlier.
		this.searchEngine = new DefaultSearchEngine();
	}

	@Override
	public String searchCityCodeByIp(String ip) {
		long ipNumber = IpUtil.convertIpToNumber(ip);
		// A city code that is not a plain integer makes the parseInt below throw
		// NumberFormatException.
		IpEntity entity = searchEngine.search(ipNumber, ipBeginNumbers, ipMap);
		// 大陆未命中或city code超出大陆范围时,查询海外ip
		if ( (entity == null) || 
				(entity!=null && Integer.parseInt(entity.getCityCode()) > 999999) ) {
			return searchOverseaCityCodeByIp(ipNumber);
		}
		
		return entity != null ? entity.getCityCode() : null;
	}
	
	@Override
	public String getAreacodeByIpNumber(int ipInt) {
		//设置IP地址long类型标识，从-2147483648到2147483647,用于统一以后的地址比较,long类型从0开始
		long ipNumber = ipInt;
		// Negative ints stand for the upper half of the unsigned range: -1 becomes -1 + 4294967296
		// = 4294967295.
		if(ipInt<0){
			ipNumber += 4294967296L;
		}
		IpEntity entity = searchEngine.search(ipNumber, ipBeginNumbers, ipMap);
		// 大陆未命中或city code超出大陆范围时,查询海外ip
		if ( (entity == null) || 
				(entity!=null && Integer.parseInt(entity.getCityCode()) > 999999) ) {
			return searchOverseaCityCodeByIp(ipNumber);
		}
		
		return entity != null ? entity.getCityCode() : null;
	}
	/**
	 * 根据ip数值获取其所在的海外city code
	 *
	 * @param ipNumber
	 * @return
	 */
	public String searchOverseaCityCodeByIp(long ipNumber) {
		IpEntity entity = searchEngine.searchOversea(ipNumber, ipOverseaBeginNumbers, ipOverseaMap);
		return entity != null ? entity.getCityCode() : null;
	}
	
	
	/**
	 * 根据ip地址获取其所在的city name
	 */
	@Override
	public String searchCityNameByIp(String ip) {
		// Null when neither table covers the address. Otherwise a new AreaFileManagerImpl, which
		// reads the area file when it is built, maps the code to a name.
		String cityCode = searchCityCodeByIp(ip);
		String cityName = null;
		if (cityCode != null) {
			AreaManager areaManager = new AreaFileManagerImpl();
			cityName = areaManager.convertCodeToName(cityCode);
		}
		return cityName;
	}
}
