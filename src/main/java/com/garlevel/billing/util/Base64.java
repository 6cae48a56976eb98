package com.garlevel.billing.util;

import java.io.ByteArrayOutputStream;

/**
 * Base64 with the standard alphabet (A-Z, a-z, 0-9, '+', '/') and '=' padding.
 */
public class Base64 {

	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	/**
	 * Every 3 bytes become 4 characters; a last group of 1 or 2 bytes is padded with "==" or "=".
	 */
	public static String encode(byte[] data) {
		StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
		for (int i = 0; i < data.length; i += 3) {
			int b0 = data[i] & 0xff;
			int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
			int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
			int group = (b0 << 16) | (b1 << 8) | b2;
			out.append(ALPHABET.charAt((group >> 18) & 63));
			out.append(ALPHABET.charAt((group >> 12) & 63));
			out.append(i + 1 < data.length ? ALPHABET.charAt((group >> 6) & 63) : '=');
			out.append(i + 2 < data.length ? ALPHABET.charAt(group & 63) : '=');
		}
		return out.toString();
	}

	/**
	 * Reads up to the first '='. Throws IllegalArgumentException at a character outside the
	 * alphabet.
	 */
	public static byte[] decode(String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() * 3 / 4);
		int buffer = 0;
		int bits = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '=') {
				break;
			}
			int value = ALPHABET.indexOf(c);
			if (value < 0) {
				throw new IllegalArgumentException("Not a Base64 character: " + c);
			}
			buffer = (buffer << 6) | value;
			bits += 6;
			if (bits >= 8) {
				bits -= 8;
				out.write((buffer >> bits) & 0xff);
				buffer &= (1 << bits) - 1;
			}
		}
		return out.toByteArray();
	}
}
