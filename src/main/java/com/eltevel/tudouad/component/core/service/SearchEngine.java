/*
 * Finds the IpEntity whose range holds an IP number, given sorted range starts and a map keyed by
 * those starts.
 */
package com.eltevel.tudouad.component.core.service;

import com.eltevel.tudouad.component.core.entity.IpEntity;

import java.util.Map;

public interface SearchEngine {
	
	public IpEntity search(Long ipNumber, Long[] ipBeginNumbers, Map<Long, IpEntity> ipMap);
	
	public IpEntity searchOversea(Long ipNumber, Long[] ipOverseaBeginNumbers, Map<Long, IpEntity> ipOverseaMap);

}
