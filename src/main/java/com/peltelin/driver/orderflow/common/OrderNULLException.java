/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package com.peltelin.driver.orderflow.common;

public class OrderNULLException extends Exception{
    public OrderNULLException(String message) {
        super(message);
    }
}
