/*
 * Empty utility class with no fields or methods.
 */
package com.sysato.labremote.util;

public class HexUtil {}
