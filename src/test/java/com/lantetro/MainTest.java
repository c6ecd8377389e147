/*
 * Captures what the entry point prints and checks it is exactly one string, with no trailing line
 * break.
 */
package com.lantetro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void printsBanner() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            Main.main(new String[0]);
        } finally {
            // The real stream is restored in finally so later tests keep the console even if main
            // throws.
            System.setOut(out);
        }
        assertEquals("com.lantetro.common!", captured.toString());
    }
}
