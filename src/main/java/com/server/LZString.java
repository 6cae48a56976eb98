package com.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * LZ compression of text into Base64 characters, and back.
 *
 * The text is cut into phrases, LZW style: each phrase is the longest one already in the
 * dictionary, and each phrase written, but the last, adds a new entry: that phrase plus the next
 * character. A character met for the first time gets an entry of its own and is written as
 * itself: code 0 and 8 bits, or code 1 and 16 bits. Code 2 ends the stream, and entries take the
 * codes from 3 on, in the order they are made. Each code is written with just as many bits as the
 * largest code the reader can meet at that point needs. The bits, lowest first, fill 6-bit Base64
 * characters, and '=' pads the text to a multiple of 4 characters.
 */
public class LZString {

	private static final String BASE64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	private static final int CHAR_8_BITS = 0;
	private static final int CHAR_16_BITS = 1;
	private static final int END = 2;
	private static final int FIRST_CODE = 3;

	/**
	 * Null or empty text gives "".
	 */
	public static String compressToBase64(String text) {
		if (text == null || text.length() == 0) {
			return "";
		}
		Map<String, Integer> dictionary = new HashMap<String, Integer>();
		// characters that have an entry but were not written yet
		Set<String> newCharacters = new HashSet<String>();
		int nextCode = FIRST_CODE;
		BitWriter out = new BitWriter();
		String phrase = "";
		for (int i = 0; i < text.length(); i++) {
			String c = String.valueOf(text.charAt(i));
			if (!dictionary.containsKey(c)) {
				dictionary.put(c, nextCode++);
				newCharacters.add(c);
			}
			String longer = phrase + c;
			if (dictionary.containsKey(longer)) {
				phrase = longer;
			} else {
				out.writePhrase(phrase, dictionary, newCharacters);
				dictionary.put(longer, nextCode++);
				phrase = c;
			}
		}
		out.writePhrase(phrase, dictionary, newCharacters);
		out.writeCode(END);
		return out.toBase64();
	}

	/**
	 * Null or empty text gives "". Text that compressToBase64 did not make may throw
	 * IllegalArgumentException.
	 */
	public static String decompressFromBase64(String text) {
		if (text == null || text.length() == 0) {
			return "";
		}
		BitReader in = new BitReader(text);
		// the entry of code n is at n - FIRST_CODE
		List<String> entries = new ArrayList<String>();
		StringBuilder out = new StringBuilder();
		String previous = null;
		while (true) {
			int code = in.read(bitsFor(FIRST_CODE + entries.size()));
			if (code == END) {
				break;
			}
			String phrase;
			if (code == CHAR_8_BITS || code == CHAR_16_BITS) {
				phrase = String.valueOf((char) in.read(code == CHAR_8_BITS ? 8 : 16));
				entries.add(phrase);
			} else if (code - FIRST_CODE < entries.size()) {
				phrase = entries.get(code - FIRST_CODE);
			} else if (code - FIRST_CODE == entries.size() && previous != null) {
				// the entry the writer made just before writing it: previous phrase plus its first character
				phrase = previous + previous.charAt(0);
			} else {
				throw new IllegalArgumentException("Unknown code " + code);
			}
			if (previous != null) {
				entries.add(previous + phrase.charAt(0));
			}
			out.append(phrase);
			previous = phrase;
		}
		return out.toString();
	}

	/**
	 * Bits needed to write every value from 0 to largest.
	 */
	private static int bitsFor(int largest) {
		return 32 - Integer.numberOfLeadingZeros(largest);
	}

	private static class BitWriter {
		private StringBuilder text = new StringBuilder();
		private int value = 0;
		private int bits = 0;
		// the code the reader gives its next entry
		private int readerNextCode = FIRST_CODE;
		private boolean firstPhrase = true;

		void writePhrase(String phrase, Map<String, Integer> dictionary, Set<String> newCharacters) {
			if (newCharacters.remove(phrase)) {
				char c = phrase.charAt(0);
				if (c < 256) {
					writeCode(CHAR_8_BITS);
					write(c, 8);
				} else {
					writeCode(CHAR_16_BITS);
					write(c, 16);
				}
				readerNextCode++;
			} else {
				writeCode(dictionary.get(phrase));
			}
			// The reader makes the entry of the phrase before this one only now, when it learns
			// this phrase's first character.
			if (!firstPhrase) {
				readerNextCode++;
			}
			firstPhrase = false;
		}

		void writeCode(int code) {
			write(code, bitsFor(readerNextCode));
		}

		void write(int number, int count) {
			for (int i = 0; i < count; i++) {
				value = (value << 1) | ((number >> i) & 1);
				bits++;
				if (bits == 6) {
					text.append(BASE64.charAt(value));
					value = 0;
					bits = 0;
				}
			}
		}

		String toBase64() {
			if (bits > 0) {
				text.append(BASE64.charAt(value << (6 - bits)));
				value = 0;
				bits = 0;
			}
			while (text.length() % 4 != 0) {
				text.append('=');
			}
			return text.toString();
		}
	}

	private static class BitReader {
		private String text;
		private int position = 0;
		private int value = 0;
		private int bits = 0;

		BitReader(String text) {
			this.text = text;
		}

		int read(int count) {
			int number = 0;
			for (int i = 0; i < count; i++) {
				if (bits == 0) {
					if (position >= text.length() || text.charAt(position) == '=') {
						throw new IllegalArgumentException("Compressed text ends too early");
					}
					value = BASE64.indexOf(text.charAt(position++));
					if (value < 0) {
						throw new IllegalArgumentException("Not a Base64 character: " + text.charAt(position - 1));
					}
					bits = 6;
				}
				bits--;
				number |= ((value >> bits) & 1) << i;
			}
			return number;
		}
	}
}
