/*
 * Finds the range that contains an IP number. A binary search picks a candidate range start, and
 * the entity stored under that start is returned only if its begin and end both cover the number.
 */
package com.eltevel.tudouad.component.core.service.impl;

import com.eltevel.tudouad.component.core.entity.IpEntity;
import com.eltevel.tudouad.component.core.service.SearchEngine;

import java.util.Map;

public class DefaultSearchEngine implements SearchEngine {
	
	/**
	 * 
	 * 比如第一个元素和第二个元素的IP范围如下: 1642693123 1642693240, 1642693241 1642693446
	 * 
	 * @param ipNumber
	 * @param ipBeginNumbers
	 * @param ipMap
	 * @return
	 */
	@Override
	public IpEntity search(Long ipNumber, Long[] ipBeginNumbers, Map<Long, IpEntity> ipMap) {
		int beginIpNumberPosition = binarySearch(ipBeginNumbers, ipNumber);
		IpEntity entity = ipMap.get(ipBeginNumbers[beginIpNumberPosition]);

		// Numbers in a gap between ranges, or below the first start, fail this check and give
		// null.
		if (entity != null && entity.getBeginIp() <= ipNumber && entity.getEndIp() >= ipNumber) {
			return entity;
		}else {
			return null;
		}
	}
	
	@Override
	public IpEntity searchOversea(Long ipNumber,Long[] ipOverseaBeginNumbers, Map<Long, IpEntity> ipOverseaMap) {
		int beginIpNumberPosition = binarySearch(ipOverseaBeginNumbers, ipNumber);
		IpEntity entity = ipOverseaMap.get(ipOverseaBeginNumbers[beginIpNumberPosition]);

		if (entity != null && entity.getBeginIp() <= ipNumber && entity.getEndIp() >= ipNumber) {
			return entity;
		}else {
			return null;
		}
	}

	/*
	 * 这个方法跟原始的binarySearch有所不同。arr是一个有序的数组。原始的方法是能找到指定的值返回该下标，找不到找返回（-（插入的位置）-1）。
	 *这个方法是用来查找ip的。
	 */
	private static int binarySearch(Long[] arr, Long key) {
		// The array must be non-empty, and keys at or past the last start go straight to the last
		// index.
		if(key>=arr[arr.length-1]){
			return arr.length-1;
		}
	 
		int low = 0;
		int high = arr.length-1;
		while(low<=high){
			int mid = (low+high)>>1;
			long midVal=arr[mid];
			if(midVal<key){
				// The loop stops when low and high are adjacent; e.g. for [10,20,30] and key 25,
				// low moves to 1 and the next pass returns index 1.
				if((high-mid)==1 && mid==low){
					return mid;
				}
				
				low = mid;
			}else if(midVal>key){
				if((high-mid)==1 && mid==low){
					return mid;
				}else{
					high = mid;
				}
			}else{
				return mid;
			}
		}
		
		return -(low+1);
	}

}
