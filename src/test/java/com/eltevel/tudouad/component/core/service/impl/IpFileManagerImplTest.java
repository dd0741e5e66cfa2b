/*
 * Tests IpFileManagerImpl lookups on its loaded tables: matches, misses returning null, range
 * edges, malformed input and lookup by raw number.
 */
package com.eltevel.tudouad.component.core.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.eltevel.tudouad.component.core.service.IpManager;
import com.eltevel.tudouad.component.exception.IPFormatException;
import com.eltevel.tudouad.component.util.IpUtil;

public class IpFileManagerImplTest {

	private static IpManager ipManager;

	/**
	 * doInit runs once for the whole class, so every test shares the one loaded manager.
	 */
	@BeforeClass
	public static void init() {
		ipManager = new IpFileManagerImpl();
		ipManager.doInit();
	}

	@Test
	public void searchCityCodeByIp() {
		assertEquals("350100", ipManager.searchCityCodeByIp("1.0.1.1"));
		// 大陆未命中,海外命中
		assertEquals("1000840", ipManager.searchCityCodeByIp("8.8.8.8"));
		// 大陆命中但city code超出大陆范围,由海外表回答
		assertEquals("1000344", ipManager.searchCityCodeByIp("203.198.0.5"));
		// This address is expected to match no table, and the lookup returns null.
		assertNull(ipManager.searchCityCodeByIp("100.0.0.1"));
	}

	@Test
	public void searchCityCodeByIpAtRangeEdges() {
		// 低于大陆第一段起始地址,由海外表回答
		assertEquals("1000036", ipManager.searchCityCodeByIp("1.0.0.1"));
		// 大陆最后一段的起始地址
		assertEquals("330100", ipManager.searchCityCodeByIp("223.5.5.0"));
	}

	@Test(expected = IPFormatException.class)
	public void searchCityCodeByMalformedIp() {
		// An address with only three parts throws IPFormatException.
		ipManager.searchCityCodeByIp("1.0.1");
	}

	@Test
	public void searchCityNameByIp() {
		assertEquals("福州市", ipManager.searchCityNameByIp("1.0.1.1"));
	}

	@Test
	public void getAreacodeByIpNumber() {
		assertEquals("330100", ipManager.getAreacodeByIpNumber((int) (long) IpUtil.convertIpToNumber("223.5.5.5")));
		assertEquals("440100", ipManager.getAreacodeByIpNumber((int) (long) IpUtil.convertIpToNumber("1.0.9.9")));
	}
}
