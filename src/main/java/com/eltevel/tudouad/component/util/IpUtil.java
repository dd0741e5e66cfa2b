/*
 * Turns a dotted-quad IP string into a long by reading its four groups as base-256 digits; main
 * prints one conversion in decimal and hex.
 */
package com.eltevel.tudouad.component.util;

import com.eltevel.tudouad.component.exception.IPFormatException;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class IpUtil {
	
	private IpUtil(){
	}
	/**
	 * 将点分十进制的ip转化成long类型的数字
	 * @param ip
	 * @return ip对应的数字
	 * @throws IPFormatException ip不是点分十进制格式时
	 */
	public static Long convertIpToNumber(String ip){
		Pattern pattern = Pattern.compile(
				"(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)");
		// matches() needs the whole string to fit the pattern, else the exception is thrown.
		if(!pattern.matcher(ip).matches()){
			throw new IPFormatException("The format of the ip is error");
		}
		String[] ci = StringUtils.split(ip, ".");
		return 256L*256L*256L*(new Long(ci[0]))
				+256L*256L*(new Long(ci[1])) 
				+256L*(new Long(ci[2])) 
				+(new Long(ci[3])); 
	}
	
	public static void main(String[] args) {
		long i = convertIpToNumber("255.200.288.255");
		int j = (int) i;
		// This int sum wraps before widening; adding 2^31 when j is negative gives back the
		// unsigned low 32 bits.
		long t = j + Integer.MIN_VALUE;
		if (j < 0) {
			t += 2147483648L;
		}
		
		System.out.println(Long.toString(i, 10));
		System.out.println(Long.toString(j, 10));
		System.out.println(Long.toString(t, 10));
		System.out.println(Long.toString(i, 16));
		System.out.println(Long.toString(j, 16));
		System.out.println(Long.toString(t, 16));
	}
	
	
		
}
