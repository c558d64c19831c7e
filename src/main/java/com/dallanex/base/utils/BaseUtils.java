/*
 * Declares a final class with no members; it cannot be subclassed.
 */
package com.dallanex.base.utils;

public final class BaseUtils {
}
