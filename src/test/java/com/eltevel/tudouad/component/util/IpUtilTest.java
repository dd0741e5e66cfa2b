/*
 * Checks the address-to-number conversion on one worked value.
 */
package com.eltevel.tudouad.component.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IpUtilTest {

	@Test
	public void convertIpToNumber() {
		// 223×16777216 + 5×65536 + 5×256 + 1 = 3741648129.
		assertEquals(Long.valueOf(3741648129L), IpUtil.convertIpToNumber("223.5.5.1"));
	}
}
