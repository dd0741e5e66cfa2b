/*
 * Checks that AreaUtil converts 350100 and 福州市 both ways.
 */
package com.eltevel.tudouad.component.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AreaUtilTest {

	@Test
	public void convertBetweenCodeAndName() {
		assertEquals("福州市", AreaUtil.convertCodeToName("350100"));
		assertEquals("350100", AreaUtil.convertNameToCode("福州市"));
	}
}
