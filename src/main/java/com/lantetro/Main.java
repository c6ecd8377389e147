/*
 * Prints a fixed text to standard output with printf, adding no trailing newline.
 */
package com.lantetro;

public class Main {
    public static void main(String[] args) {
        System.out.printf("com.lantetro.common!");
    }
}
