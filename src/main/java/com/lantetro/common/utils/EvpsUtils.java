/*
 * Static helpers that turn bytes into text, stamp the current time and build a log separator.
 */
package com.lantetro.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EvpsUtils {
	
	private EvpsUtils() { }
	
	public static String toString(byte[] decBytes) {
		if(decBytes == null || decBytes.length == 0) {
			return "";
		}
		
		// Uses the platform default charset and, unlike EvpsByteUtils.toString, keeps surrounding
		// padding.
		return new String(decBytes);
	}
	
	public static String getClctDt() {
		Date today = new Date();
		// Current time to the millisecond, in the JVM default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		
		return sdf.format(today);
	}
	
	public static String serviceEndString() {
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<34;i++) {
			sb.append("=");
		}
		sb.append(System.lineSeparator());
		sb.append(System.lineSeparator());
		return sb.toString();
	}
}
