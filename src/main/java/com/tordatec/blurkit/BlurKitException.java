/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.tordatec.blurkit;

public class BlurKitException extends Exception {
    public BlurKitException(String message) {
        super(message);
    }
}
