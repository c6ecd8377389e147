/*
 * Static helper for turning bytes into text. Its constructor is private, so it cannot be
 * instantiated.
 */
package com.lantetro.common.utils;

import java.nio.charset.StandardCharsets;

/**
 * Byte Utility
 */
public class EvpsByteUtils {
	private EvpsByteUtils() { }
	
	/**
	 * byte[] -> String
	 */
	public static String toString(byte[] decBytes) {
		if(decBytes == null || decBytes.length == 0) {
			return "";
		}
		
		// Decodes as UTF-8, then trims control characters and spaces, such as NUL padding, from
		// both ends.
		return new String(decBytes,StandardCharsets.UTF_8).trim();
	}
}
