/*
 * An empty class that declares no fields or methods.
 */
package com.mibeno.android.webservices;

public class RemoteMethods {
}
