/*
 * Checks that AreaFileManagerImpl, after doInit, maps code 440100 to 广州市 and maps that name back
 * to the numeric code.
 */
package com.eltevel.tudouad.component.core.service.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.eltevel.tudouad.component.core.service.AreaManager;

public class AreaFileManagerImplTest {

	@Test
	public void convertBetweenCodeAndName() {
		AreaManager areaManager = new AreaFileManagerImpl();
		areaManager.doInit();
		assertEquals("广州市", areaManager.convertCodeToName("440100"));
		// The reverse lookup returns a Long, not a String.
		assertEquals(Long.valueOf(440100L), areaManager.convertNameToCode("广州市"));
	}
}
