/*
 * Prints one fixed line to standard output when run as a program.
 */
package com.ji.jishiben.test;

public class TestJava {

    public static void main(String[] args) {
        System.out.println("**************测试");
    }

}
