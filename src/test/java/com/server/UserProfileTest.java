package com.server;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** UserProfile packs text with gzip and the billing Base64, and unpacks it again. */
public class UserProfileTest {

    @Test
    public void compressedTextComesBack() {
        for (String text : new String[] { "", "a", "ab", "abc", "{\"coins\":600,\"name\":\"Пилот\"}" }) {
            assertEquals(text, UserProfile.uncompressString(UserProfile.compressString(text)));
        }
    }

    @Test
    public void textThatIsNotBase64GivesNull() {
        assertEquals(null, UserProfile.uncompressString("not base64!"));
    }
}
