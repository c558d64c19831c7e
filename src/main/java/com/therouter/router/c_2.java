/*
 * Declares an empty class that cannot be subclassed and has only the implicit public no-argument
 * constructor.
 */
package com.therouter.router;

public final class c_2 {
}
